package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330700 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this first entry passes true, which keeps it at index 0 of the ten.
		areaList.add(IServerAreaComponents.getAreaComponent("330701", "市辖区",
				"330700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330702", "婺城区",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330703", "金东区",
				"330700", 3, false));
		// Codes jump from 03 to 23 here; the list is in ascending order but leaves gaps.
		areaList.add(IServerAreaComponents.getAreaComponent("330723", "武义县",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330726", "浦江县",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330727", "磐安县",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330781", "兰溪市",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330782", "义乌市",
				"330700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330783", "东阳市",
				"330700", 3, false));
		// This is the last of the ten entries, and its code 330784 is the highest in the list.
		areaList.add(IServerAreaComponents.getAreaComponent("330784", "永康市",
				"330700", 3, false));

		return areaList;

	}
}
