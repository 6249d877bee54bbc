package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_331000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// This is the sole true flag of the ten, placed first so that it is element 0.
		areaList.add(IServerAreaComponents.getAreaComponent("331001", "市辖区",
				"331000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("331002", "椒江区",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331003", "黄岩区",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331004", "路桥区",
				"331000", 3, false));
		// Suffixes move from 04 to 21 here, so the ascending codes are not contiguous.
		areaList.add(IServerAreaComponents.getAreaComponent("331021", "玉环县",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331022", "三门县",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331023", "天台县",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331024", "仙居县",
				"331000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("331081", "温岭市",
				"331000", 3, false));
		// This is the tenth and last entry; codes in this list top out at 331082.
		areaList.add(IServerAreaComponents.getAreaComponent("331082", "临海市",
				"331000", 3, false));

		return areaList;

	}
}
