/*
 * Returns a new six-entry list of area components under parent code "430300". It starts with
 * "430301", the only entry flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_430300 {

	public IServerArea_County_430300() {
	}

	/**
	 * No state is kept between calls; each call builds the list from scratch in the order below.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("430301", "市辖区", "430300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("430302", "雨湖区", "430300", 3, false));
		// "430304" follows "430302" directly, so index 2 holds "430304".
		areaList.add(IServerAreaComponents.getAreaComponent("430304", "岳塘区", "430300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430321", "湘潭县", "430300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430381", "湘乡市", "430300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430382", "韶山市", "430300", 3, false));
		return areaList;
	}
}
