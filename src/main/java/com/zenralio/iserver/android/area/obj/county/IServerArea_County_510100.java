/*
 * Returns the twenty child areas under parent code "510100", each created by
 * IServerAreaComponents.getAreaComponent from a code, a name, the parent code, the number 3 and a
 * boolean. Only the first entry, "510101" named 市辖区, passes true; every other entry passes false.
 * A new ArrayList is built on each call, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510100 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// Callers receive their own list each time, so removing or adding entries affects only
		// that caller.
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// This entry goes first and is the only one here given true, so a caller that reads index
		// 0 gets it.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510101", "市辖区", "510100",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510104", "锦江区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510105", "青羊区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510106", "金牛区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510107", "武侯区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510108", "成华区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510112", "龙泉驿区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510113", "青白江区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510114", "新都区", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510115", "温江区", "510100",
				3, false));
		
		// Codes jump from "510115" to "510121", and later from "510132" to "510181". Because codes
		// are not consecutive, they must be matched exactly as given.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510121", "金堂县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510122", "双流县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510124", "郫县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510129", "大邑县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510131", "蒲江县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510132", "新津县", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510181", "都江堰市", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510182", "彭州市", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510183", "邛崃市", "510100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510184", "崇州市", "510100",
				3, false));
		
		// The list holds twenty entries, from "510101" at index 0 through "510184" at index 19.
		return mAreaComponentsList;
	}
	
}
