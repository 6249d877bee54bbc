/*
 * Returns six child areas under parent code "510900" in a new ArrayList. Each is made by
 * IServerAreaComponents.getAreaComponent from a code, a name, the parent code, 3 and a boolean.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510900 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// This first entry is the only one that passes true; the five after it pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510901", "市辖区", "510900",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510903", "船山区", "510900",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510904", "安居区", "510900",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510921", "蓬溪县", "510900",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510922", "射洪县", "510900",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510923", "大英县", "510900",
				3, false));
		
		// Entries run in code order from "510901" to "510923".
		return mAreaComponentsList;
	}
	
}
