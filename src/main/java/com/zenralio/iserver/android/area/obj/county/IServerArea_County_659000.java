package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_659000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("659001",
				"石河子市", "659000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("659002",
				"阿拉尔市", "659000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("659003",
				"图木舒克市", "659000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("659004",
				"五家渠市", "659000", 3, false));
		// This table has no gaps, so index plus one gives the last code digit; for example, index
		// 2 holds "659003".
		return areaList;
	}

}
