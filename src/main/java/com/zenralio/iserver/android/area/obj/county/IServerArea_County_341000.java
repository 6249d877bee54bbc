/*
 * Builds the eight child areas of parent code 341000 from literals, one factory call each, and
 * returns them in a list created per call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 黄山市
 *
 */
public class IServerArea_County_341000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// Code 341001 carries the true flag; every later entry, from 341002 up to 341024, passes
		// false, and all eight pass 3 as the fourth argument.
		area_list.add(IServerAreaComponents.getAreaComponent("341001", "市辖区", "341000", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341002", "屯溪区", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341003", "黄山区", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341004", "徽州区", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341021", "歙县", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341022", "休宁县", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341023", "黟县", "341000", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341024", "祁门县", "341000", 3, false));
		return area_list;
	}
}
