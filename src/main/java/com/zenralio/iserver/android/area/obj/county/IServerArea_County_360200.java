/*
 * Returns a new list of the five areas under parent code 360200, in ascending code order, all at
 * level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360200 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry passes true; the other four pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("360201", "市辖区", "360200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360202", "昌江区", "360200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360203", "珠山区", "360200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360222", "浮梁县", "360200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360281", "乐平市", "360200", 3, false));
		return areaList;
	}
}
