/*
 * Creates and returns a new list of seven area components whose parent code is 321200, added in
 * ascending code order via IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_321200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Index 0, code 321201, is the only entry passing true, and the six after it pass false.
		county_list.add(IServerAreaComponents.getAreaComponent("321201", "市辖区", "321200", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("321202", "海陵区", "321200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321203", "高港区", "321200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321281", "兴化市", "321200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321282", "靖江市", "321200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321283", "泰兴市", "321200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321284", "姜堰市", "321200", 3, false));
		return county_list;
	}
}
