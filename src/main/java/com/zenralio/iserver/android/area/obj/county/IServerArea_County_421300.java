/*
 * Builds a new three-entry list of area components under parent code "421300". The first entry,
 * "421301", is flagged true and the other two false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_421300 {

	public IServerArea_County_421300() {
	}

	/**
	 * A new list is created and filled on every call.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("421301", "市辖区", "421300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("421302", "曾都区", "421300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421381", "广水市", "421300", 3, false));
		return areaList;
	}
}
