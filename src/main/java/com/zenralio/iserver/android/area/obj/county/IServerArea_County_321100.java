/*
 * Returns a fresh list of seven area components under parent code 321100, each made by
 * IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_321100 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// 321101 is the only entry passing true. Its name differs from the one most sibling tables
		// use at this position, so identify it by code or flag.
		county_list.add(IServerAreaComponents.getAreaComponent("321101", "市区", "321100", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("321102", "京口区", "321100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321111", "润州区", "321100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321112", "丹徒区", "321100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321181", "丹阳市", "321100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321182", "扬中市", "321100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("321183", "句容市", "321100", 3, false));
		return county_list;
	}
}
