package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_340200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This first entry is the only one that passes true.
		areaList.add(IServerAreaComponents.getAreaComponent("340201", "市辖区",
				"340200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("340202", "镜湖区",
				"340200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340203", "弋江区",
				"340200", 3, false));
		// Suffixes skip from 03 to 07, so positions in the list do not map to code values.
		areaList.add(IServerAreaComponents.getAreaComponent("340207", "鸠江区",
				"340200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340208", "三山区",
				"340200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340221", "芜湖县",
				"340200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340222", "繁昌县",
				"340200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340223", "南陵县",
				"340200", 3, false));

		// Because each call makes a new list, adding or removing elements in one caller's list
		// does not carry over to later calls.
		return areaList;

	}

}
