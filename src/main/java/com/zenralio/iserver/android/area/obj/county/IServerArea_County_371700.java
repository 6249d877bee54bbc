/*
 * Returns the ten child entries of parent code 371700 in ascending code order. Each is created
 * through IServerAreaComponents.getAreaComponent with the parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371700 {

	/**
	 * 菏泽市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A new list is made per call, so callers may change it without affecting later calls.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the only entry passed true; the nine that follow are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371701", "市辖区", "371700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371702", "牡丹区", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371721", "曹县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371722", "单县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371723", "成武县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371724", "巨野县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371725", "郓城县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371726", "鄄城县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371727", "定陶县", "371700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371728", "东明县", "371700", 3, false));
		// Hands the caller all ten entries in the order they were added.
		return areaList;
	}
}
