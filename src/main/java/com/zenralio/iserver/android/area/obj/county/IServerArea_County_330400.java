package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330400 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this entry is flagged true, and it is added first, so index 0 holds it.
		areaList.add(IServerAreaComponents.getAreaComponent("330401", "市辖区",
				"330400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330402", "南湖区",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330411", "秀洲区",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330421", "嘉善县",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330424", "海盐县",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330481", "海宁市",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330482", "平湖市",
				"330400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330483", "桐乡市",
				"330400", 3, false));


		// The returned list is not shared: each call allocates its own ArrayList, so adding or
		// removing elements affects only that caller.
		return areaList;

	}
}
