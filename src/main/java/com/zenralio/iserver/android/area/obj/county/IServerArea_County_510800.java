/*
 * Returns eight child areas under parent code "510800", built fresh on each call in ascending code
 * order. Each comes from IServerAreaComponents.getAreaComponent with a code, a name, the parent
 * code, 3 and a boolean.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510800 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Only this first entry passes true; the remaining seven pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510801", "市辖区", "510800",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510802", "市中区", "510800",
				3, false));
		
		// Codes go from "510802" straight to "510811" and then "510812", so the suffix does not
		// follow list position.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510811", "元坝区", "510800",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510812", "朝天区", "510800",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510821", "旺苍县", "510800",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510822", "青川县", "510800",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510823", "剑阁县", "510800",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510824", "苍溪县", "510800",
				3, false));
		
		// Index 7 holds "510824", the last entry.
		return mAreaComponentsList;
	}
	
}
