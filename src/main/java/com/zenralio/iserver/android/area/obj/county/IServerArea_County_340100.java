package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_340100 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This is the one entry flagged true; as the first add, it stays at index 0.
		areaList.add(IServerAreaComponents.getAreaComponent("340101", "市辖区",
				"340100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("340102", "瑶海区",
				"340100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340103", "庐阳区",
				"340100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340104", "蜀山区",
				"340100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340111", "包河区",
				"340100", 3, false));
		// Codes leap from 11 to 21 here, so the entries ascend but are not consecutive.
		areaList.add(IServerAreaComponents.getAreaComponent("340121", "长丰县",
				"340100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340122", "肥东县",
				"340100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340123", "肥西县",
				"340100", 3, false));

		// Returns the eight-entry list; nothing is kept between calls.
		return areaList;

	}

}
