/*
 * Builds a new list of the seven area entries under parent code 542500 on each call, in the order
 * written.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542500 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Codes step by one from 542521 to 542527, and each shares the parent's first four digits,
		// 5425. Every row passes 3 and false.
		areaList.add(IServerAreaComponents.getAreaComponent("542521", "普兰县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542522", "札达县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542523", "噶尔县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542524", "日土县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542525", "革吉县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542526", "改则县", "542500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542527", "措勤县", "542500", 3, false));
		return areaList;
	}
}
