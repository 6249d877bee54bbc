/*
 * Supplies the eight child areas under parent code 341500 from hard-coded values; no field or
 * cache is kept, so each call rebuilds the list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 六安市
 *
 */
public class IServerArea_County_341500 {

	/**
	 * Codes ascend from 341501 to 341525; the true flag sits on 341501 alone, and every entry
	 * passes 3 as the fourth argument.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341501", "市辖区", "341500", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341502", "金安区", "341500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341503", "裕安区", "341500", 3, false));
		// Code 341521 follows 341503 directly, skipping the numbers between.
		area_list.add(IServerAreaComponents.getAreaComponent("341521", "寿县", "341500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341522", "霍邱县", "341500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341523", "舒城县", "341500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341524", "金寨县", "341500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341525", "霍山县", "341500", 3, false));
		return area_list;
	}
}
