package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// The single true flag in this list goes to this first entry, the one with suffix 01.
		areaList.add(IServerAreaComponents.getAreaComponent("330301", "市辖区",
				"330300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330302", "鹿城区",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330303", "龙湾区",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330304", "瓯海区",
				"330300", 3, false));
		// After 330304 the codes jump into the 20s; the order stays ascending but is not
		// consecutive.
		areaList.add(IServerAreaComponents.getAreaComponent("330322", "洞头县",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330324", "永嘉县",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330326", "平阳县",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330327", "苍南县",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330328", "文成县",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330329", "泰顺县",
				"330300", 3, false));
		// The last two entries use suffixes 81 and 82, so the list closes at 330382 with twelve
		// elements.
		areaList.add(IServerAreaComponents.getAreaComponent("330381", "瑞安市",
				"330300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330382", "乐清市",
				"330300", 3, false));

		return areaList;

	}
}
