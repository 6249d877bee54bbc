/*
 * Returns eight child areas under parent code "510500". Each is built by
 * IServerAreaComponents.getAreaComponent from a code, a name, the parent code, 3 and a boolean,
 * and added to a new ArrayList in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_510500 {

	/**
	 * 市辖区
	 * 
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Index 0 is the only entry given true; the seven that follow pass false.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510501", "市辖区", "510500",
				3, true));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510502", "江阳区", "510500",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510503", "纳溪区", "510500",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510504", "龙马潭区", "510500",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510521", "泸县", "510500",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510522", "合江县", "510500",
				3, false));
		
		// "510524" follows "510522" directly, so the codes cannot be produced by counting up from
		// "510521".
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510524", "叙永县", "510500",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"510525", "古蔺县", "510500",
				3, false));
		
		return mAreaComponentsList;
	}
	
}
