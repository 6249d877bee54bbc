/*
 * Returns a fresh list of seven area components under parent code "421200". It is led by the
 * "421201" entry, the only one flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_421200 {

	public IServerArea_County_421200() {
	}

	/**
	 * Nothing is cached: each call allocates a new ArrayList and refills it with the same seven
	 * entries in the same order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("421201", "市辖区", "421200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("421202", "咸安区", "421200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421221", "嘉鱼县", "421200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421222", "通城县", "421200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421223", "崇阳县", "421200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421224", "通山县", "421200", 3, false));
		// "421281" follows "421224", so the last entry's code is not one step after the code
		// before it.
		areaList.add(IServerAreaComponents.getAreaComponent("421281", "赤壁市", "421200", 3, false));
		return areaList;
	}
}
