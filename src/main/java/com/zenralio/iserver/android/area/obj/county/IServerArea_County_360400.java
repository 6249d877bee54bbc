/*
 * Returns a newly built list of the 13 areas whose parent code is 360400. Each entry is made by
 * getAreaComponent with its own six-digit code and name, the shared parent code and level 3, and
 * the entries are appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360400 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This 01 entry is the only one of the 13 that passes true as the last argument.
		areaList.add(IServerAreaComponents.getAreaComponent("360401", "市辖区", "360400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360402", "庐山区", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360403", "浔阳区", "360400", 3, false));
		// No entry uses code 360422, so the codes jump from 360421 to 360423.
		areaList.add(IServerAreaComponents.getAreaComponent("360421", "九江县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360423", "武宁县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360424", "修水县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360425", "永修县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360426", "德安县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360427", "星子县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360428", "都昌县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360429", "湖口县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360430", "彭泽县", "360400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360481", "瑞昌市", "360400", 3, false));
		return areaList;
	}
}
