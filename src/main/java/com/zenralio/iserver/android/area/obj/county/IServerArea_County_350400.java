/*
 * Builds a fresh ArrayList of the 13 areas whose parent code is 350400 and returns it. Entries are
 * appended in ascending code order, and each one comes from IServerAreaComponents.getAreaComponent
 * with a six-digit code, a name, the parent code, the number 3 and a boolean flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350400 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry, the one whose code ends in 01, passes true as the flag; the other
		// twelve pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("350401", "市辖区", "350400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350402", "梅列区", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350403", "三元区", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350421", "明溪县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350423", "清流县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350424", "宁化县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350425", "大田县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350426", "尤溪县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350427", "沙县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350428", "将乐县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350429", "泰宁县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350430", "建宁县", "350400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350481", "永安市", "350400", 3, false));
		// A new list is built on every call, so adding or removing entries in the returned list
		// does not change what later calls return.
		return areaList;
	}
}
