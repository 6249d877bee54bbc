package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330100 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// The entry ending in 01 is the only one given true; the other thirteen pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("330101", "市辖区",
				"330100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330102", "上城区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330103", "下城区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330104", "江干区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330105", "拱墅区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330106", "西湖区",
				"330100", 3, false));
		// Suffix 07 is skipped and the codes jump from 06 to 08, so a code cannot be worked out
		// from a list index.
		areaList.add(IServerAreaComponents.getAreaComponent("330108", "滨江区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330109", "萧山区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330110", "余杭区",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330122", "桐庐县",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330127", "淳安县",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330182", "建德市",
				"330100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330183", "富阳市",
				"330100", 3, false));
		// This last add brings the list to fourteen entries, which run in ascending code order
		// from 330101 to 330185.
		areaList.add(IServerAreaComponents.getAreaComponent("330185", "临安市",
				"330100", 3, false));

		return areaList;

	}
}
