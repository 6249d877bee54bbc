/*
 * Returns ten child areas under parent code "510700", each made by
 * IServerAreaComponents.getAreaComponent from a code, a name, the parent code, 3 and a boolean.
 * They are added to an ArrayList that is created anew on every call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510700 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// Because the list is built per call, a caller may sort or trim it without changing what
		// the next caller gets.
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// This first entry is the only one with true; the nine after it pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510701", "市辖区", "510700",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510703", "涪城区", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510704", "游仙区", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510722", "三台县", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510723", "盐亭县", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510724", "安县", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510725", "梓潼县", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510726", "北川羌族自治县", "510700",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510727", "平武县", "510700",
				3, false));
		
		// The last entry jumps from "510727" to "510781", closing the list at index 9.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510781", "江油市", "510700",
				3, false));
		
		return mAreaComponentsList;
	}
	
}
