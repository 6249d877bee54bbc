/*
 * Builds a new list of eight area components whose parent code is 320700 on every call, each made
 * through IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320700 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// The first element, 320701, is the only one with true as the final argument. The seven
		// after it, from 320703 to 320724, pass false.
		county_list.add(IServerAreaComponents.getAreaComponent("320701", "市辖区", "320700", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320703", "连云区", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320705", "新浦区", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320706", "海州区", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320721", "赣榆县", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320722", "东海县", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320723", "灌云县", "320700", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320724", "灌南县", "320700", 3, false));
		return county_list;
	}
}
