/*
 * Returns seven child areas under parent code "510300" in a freshly built ArrayList. Each is
 * created through IServerAreaComponents.getAreaComponent with a code, a name, the parent code, 3
 * and a boolean.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510300 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Only this first entry passes true; the six after it pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510301", "市辖区", "510300",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510302", "自流井区", "510300",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510303", "贡井区", "510300",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510304", "大安区", "510300",
				3, false));
		
		// The code jumps from "510304" to "510311", then on to "510321".
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510311", "沿滩区", "510300",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510321", "荣县", "510300",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510322", "富顺县", "510300",
				3, false));
		
		// Index 0 is "510301" and index 6 is "510322".
		return mAreaComponentsList;
	}
	
}
