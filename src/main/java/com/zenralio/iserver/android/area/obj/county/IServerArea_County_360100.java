/*
 * Builds and returns a new list of the ten areas under parent code 360100. Each entry's code
 * shares its first four digits, 3601, with that parent, and the entries are in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360100 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This 01 entry is the only one in this list that passes true as the flag.
		areaList.add(IServerAreaComponents.getAreaComponent("360101", "市辖区", "360100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360102", "东湖区", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360103", "西湖区", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360104", "青云谱区", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360105", "湾里区", "360100", 3, false));
		// The code 360111 follows 360105 directly, so the codes in this list are not consecutive.
		areaList.add(IServerAreaComponents.getAreaComponent("360111", "青山湖区", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360121", "南昌县", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360122", "新建县", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360123", "安义县", "360100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360124", "进贤县", "360100", 3, false));
		return areaList;
	}
}
