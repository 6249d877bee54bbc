/*
 * Builds the five child areas of parent code 341600 as literal data, returned in a new list from
 * one static method.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 亳州市
 *
 */
public class IServerArea_County_341600 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// The true flag appears on this 341601 entry only; the four after it pass false.
		area_list.add(IServerAreaComponents.getAreaComponent("341601", "市辖区", "341600", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341602", "谯城区", "341600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341621", "涡阳县", "341600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341622", "蒙城县", "341600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341623", "利辛县", "341600", 3, false));
		return area_list;
	}
}
