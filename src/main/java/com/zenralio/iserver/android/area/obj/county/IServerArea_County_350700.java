/*
 * Returns a freshly built list of the 11 areas whose parent code is 350700, one getAreaComponent
 * call per area, appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350700 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This first entry is flagged true; all later entries in this list pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("350701", "市辖区", "350700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350702", "延平区", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350721", "顺昌县", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350722", "浦城县", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350723", "光泽县", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350724", "松溪县", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350725", "政和县", "350700", 3, false));
		// Codes 350781 to 350784 come after the 35072x codes because the entries are appended in
		// numeric order.
		areaList.add(IServerAreaComponents.getAreaComponent("350781", "邵武市", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350782", "武夷山市", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350783", "建瓯市", "350700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350784", "建阳市", "350700", 3, false));
		return areaList;
	}
}
