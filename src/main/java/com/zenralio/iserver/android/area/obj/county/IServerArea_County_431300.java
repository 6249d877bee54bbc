/*
 * Produces the six child area entries of parent code "431300" as a new list on each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 娄底市
 */
public class IServerArea_County_431300 {
	/**
	 * Holds six entries sorted by code. The first, "431301", is the only one passed true, and all
	 * of them pass the literal 3.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		list.add(IServerAreaComponents.getAreaComponent("431301", "市辖区", "431300", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("431302", "娄星区", "431300", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431321", "双峰县", "431300", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431322", "新化县", "431300", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431381", "冷水江市", "431300", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431382", "涟源市", "431300", 3, false));
		return list;
	}
}
