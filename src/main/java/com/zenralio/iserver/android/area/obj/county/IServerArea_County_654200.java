package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_654200 {

	/**
	 * The result keeps the order of the add calls, which is ascending by code.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("654201",
				"塔城市", "654200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654202",
				"乌苏市", "654200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654221",
				"额敏县", "654200", 3, false));
		// The code jumps from "654221" to "654223", so "654222" has no entry, and from here on
		// list index and code digits no longer line up.
		areaList.add(IServerAreaComponents.getAreaComponent("654223",
				"沙湾县", "654200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654224",
				"托里县", "654200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654225",
				"裕民县", "654200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654226",
				"和布克赛尔蒙古自治县", "654200", 3, false));
		return areaList;
	}

}
