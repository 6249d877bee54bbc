/*
 * Returns a fresh one-element list holding only the entry 310230 under parent code 310200, built
 * with the constant 3 and a false flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_310200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		county_list.add(IServerAreaComponents.getAreaComponent("310230", "崇明县", "310200", 3, false));
		return county_list;
	}
}
