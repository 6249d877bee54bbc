package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_654300 {

	/**
	 * The returned list belongs to the caller, and no state is kept between calls.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("654301",
				"阿勒泰市", "654300", 3, false));
		// After "654301" the codes run without gaps from "654321" to "654326", so only the first
		// entry sits apart.
		areaList.add(IServerAreaComponents.getAreaComponent("654321",
				"布尔津县", "654300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654322",
				"富蕴县", "654300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654323",
				"福海县", "654300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654324",
				"哈巴河县", "654300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654325",
				"青河县", "654300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654326",
				"吉木乃县", "654300", 3, false));
		return areaList;
	}

}
