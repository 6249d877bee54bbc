package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330800 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This is the only entry with a true flag, and it is added first.
		areaList.add(IServerAreaComponents.getAreaComponent("330801", "市辖区",
				"330800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330802", "柯城区",
				"330800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330803", "衢江区",
				"330800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330822", "常山县",
				"330800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330824", "开化县",
				"330800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330825", "龙游县",
				"330800", 3, false));
		// The list ends at this seventh entry, the only one whose suffix starts with 8.
		areaList.add(IServerAreaComponents.getAreaComponent("330881", "江山市",
				"330800", 3, false));

		return areaList;

	}
}
