/*
 * Returns six child areas under parent code "510400", built into a new ArrayList on every call.
 * Each comes from IServerAreaComponents.getAreaComponent with a code, a name, the parent code, 3
 * and a boolean.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510400 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// The first entry is the only one that passes true; the other five pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510401", "市辖区", "510400",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510402", "攀枝花东区", "510400",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510403", "西区", "510400",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510411", "仁和区", "510400",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510421", "米易县", "510400",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510422", "盐边县", "510400",
				3, false));
		
		// Index order is code order, from "510401" to "510422".
		return mAreaComponentsList;
	}
	
}
