package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_653000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Each child code keeps the parent's first four digits, "6530".
		areaList.add(IServerAreaComponents.getAreaComponent("653001",
				"阿图什市", "653000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("653022",
				"阿克陶县", "653000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("653023",
				"阿合奇县", "653000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("653024",
				"乌恰县", "653000", 3, false));
		return areaList;
	}

}
