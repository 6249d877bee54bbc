/*
 * Builds a new list of the eight areas under parent code 350800. Entries are added in ascending
 * code order, and all of them pass level 3 and the same parent code.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350800 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Of the eight entries, only this one, with code ending 01, passes true as the flag.
		areaList.add(IServerAreaComponents.getAreaComponent("350801", "市辖区", "350800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350802", "新罗区", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350821", "长汀县", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350822", "永定县", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350823", "上杭县", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350824", "武平县", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350825", "连城县", "350800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350881", "漳平市", "350800", 3, false));
		return areaList;
	}
}
