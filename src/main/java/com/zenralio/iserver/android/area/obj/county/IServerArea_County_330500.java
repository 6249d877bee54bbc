package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This entry is the list's only true flag and lands at index 0; the other five pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("330501", "市辖区",
				"330500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330502", "吴兴区",
				"330500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330503", "南浔区",
				"330500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330521", "德清县",
				"330500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330522", "长兴县",
				"330500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330523", "安吉县",
				"330500", 3, false));

		return areaList;

	}
}
