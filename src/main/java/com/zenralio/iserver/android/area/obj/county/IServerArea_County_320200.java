/*
 * Returns a freshly built list of nine area components whose parent code is 320200, each created
 * through IServerAreaComponents.getAreaComponent with the constant 3 and added by ascending code.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Index 0 holds 320201, the single entry with the flag set to true. The other eight pass
		// false, and all codes share the parent's first four digits, 3202.
		county_list.add(IServerAreaComponents.getAreaComponent("320201", "市辖区", "320200", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320202", "崇安区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320203", "南长区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320204", "北塘区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320205", "锡山区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320206", "惠山区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320211", "滨湖区", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320281", "江阴市", "320200", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320282", "宜兴市", "320200", 3, false));
		return county_list;
	}
}
