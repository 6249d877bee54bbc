/*
 * Builds a one-entry list holding the child area "460201", named 市辖区, under parent code "460200",
 * created fresh on each call with 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_460200 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"460201", "市辖区", "460200",
				3, false));

		return mAreaComponentsList;
	}

}
