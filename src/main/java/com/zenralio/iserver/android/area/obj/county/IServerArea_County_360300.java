/*
 * Builds a fresh list of the six areas under parent code 360300. Every entry passes level 3 and is
 * appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360300 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this entry is flagged true.
		areaList.add(IServerAreaComponents.getAreaComponent("360301", "市辖区", "360300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360302", "安源区", "360300", 3, false));
		// The codes skip from 360302 to 360313, so the gap between them holds no entries.
		areaList.add(IServerAreaComponents.getAreaComponent("360313", "湘东区", "360300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360321", "莲花县", "360300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360322", "上栗县", "360300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360323", "芦溪县", "360300", 3, false));
		return areaList;
	}
}
