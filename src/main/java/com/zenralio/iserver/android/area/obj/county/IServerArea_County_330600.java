package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330600 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This is the single entry flagged true; it is added first, so it takes position 0 of the
		// result.
		areaList.add(IServerAreaComponents.getAreaComponent("330601", "市辖区",
				"330600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330602", "越城区",
				"330600", 3, false));
		// Suffix 21 follows 02 directly; codes ascend with gaps, so a code must never be derived
		// from an index.
		areaList.add(IServerAreaComponents.getAreaComponent("330621", "绍兴县",
				"330600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330624", "新昌县",
				"330600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330681", "诸暨市",
				"330600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330682", "上虞市",
				"330600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330683", "嵊州市",
				"330600", 3, false));

		return areaList;

	}
}
