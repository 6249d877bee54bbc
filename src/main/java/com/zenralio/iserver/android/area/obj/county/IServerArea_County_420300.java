/*
 * Builds, on each call, a new list of area components whose third argument is "420300", with one
 * entry for each child code from "420301" to "420381".
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420300 {

	public IServerArea_County_420300() {
	}

	/**
	 * Creates a new ArrayList every time, so a caller that adds or removes entries changes only
	 * the list it was given, not the result of later calls.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this first entry passes true as the last argument; the eight entries after it pass
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("420301", "市辖区", "420300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420302", "茅箭区", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420303", "张湾区", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420321", "郧县", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420322", "郧西县", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420323", "竹山县", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420324", "竹溪县", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420325", "房县", "420300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420381", "丹江口市", "420300", 3, false));
		return areaList;
	}
}
