/*
 * Returns seven child areas under parent code "510600", added in ascending code order to a new
 * ArrayList. Each comes from IServerAreaComponents.getAreaComponent with a code, a name, the
 * parent code, 3 and a boolean.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510600 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Only this first entry passes true; all six later entries pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510601", "市辖区", "510600",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510603", "旌阳区", "510600",
				3, false));
		
		// Codes skip from "510603" to "510623" and then to "510681", so entries must be matched by
		// their stated code.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510623", "中江县", "510600",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510626", "罗江县", "510600",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510681", "广汉市", "510600",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510682", "什邡市", "510600",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510683", "绵竹市", "510600",
				3, false));
		
		return mAreaComponentsList;
	}
	
}
