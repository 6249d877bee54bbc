/*
 * Returns a new six-entry list of area components whose parent code is "420800", each passed the
 * number 3 as the fourth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420800 {

	public IServerArea_County_420800() {
	}

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this first entry is flagged true; the five after it pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("420801", "市辖区", "420800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420802", "东宝区", "420800", 3, false));
		// Codes jump from "420802" to "420804", so index 2 holds "420804".
		areaList.add(IServerAreaComponents.getAreaComponent("420804", "掇刀区", "420800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420821", "京山县", "420800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420822", "沙洋县", "420800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420881", "钟祥市", "420800", 3, false));
		return areaList;
	}
}
