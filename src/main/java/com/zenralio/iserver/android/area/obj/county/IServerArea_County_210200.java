/*
 * Returns the eleven child areas of 210200 as a new ArrayList built by repeated getAreaComponent
 * calls, each with parent 210200 and the value 3. The list is created inside the method, so each
 * caller gets its own list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The first entry, 210201, is the only one flagged true.
		areaList.add(IServerAreaComponents.getAreaComponent("210201", "市辖区", "210200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210202", "中山区", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210203", "西岗区", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210204", "沙河口区", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210211", "甘井子区", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210212", "旅顺口区", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210213", "金州区", "210200", 3, false));
		// Every code here keeps its first four digits equal to the parent's 2102.
		areaList.add(IServerAreaComponents.getAreaComponent("210224", "长海县", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210281", "瓦房店市", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210282", "普兰店市", "210200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210283", "庄河市", "210200", 3, false));
		return areaList;
	};


}
