/*
 * Builds a new list of eight area components under parent code 321000 on each call, each created
 * by IServerAreaComponents.getAreaComponent with the constant 3, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_321000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Only this first entry, 321001, passes true. Every code here begins with 3210, the first
		// four digits of the parent 321000.
		county_list.add(IServerAreaComponents.getAreaComponent("321001", "市辖区", "321000", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("321002", "广陵区", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321003", "邗江区", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321011", "维扬区", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321023", "宝应县", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321081", "仪征市", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321084", "高邮市", "321000", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321088", "江都市", "321000", 3, false));
		return county_list;
	}
}
