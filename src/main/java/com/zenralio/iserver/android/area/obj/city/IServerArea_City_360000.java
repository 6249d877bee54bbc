/*
 * Builds the list of child areas under parent id "360000" and returns it. Each of its eleven
 * entries comes from IServerAreaComponents.getAreaComponent with the same parent id, level 2 and
 * false. Every call builds a new list, so no state carries over between calls.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_360000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This parent id and the level below are passed unchanged to every getAreaComponent call
		// in the method.
		String parentId = "360000";
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("360100", "南昌市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360200", "景德镇市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360300", "萍乡市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360400", "九江市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360500", "新余市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360600", "鹰潭市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360700", "赣州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360800", "吉安市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360900", "宜春市", parentId, level, false));
		// The ids go on past 360900 to 361000 and 361100. The list stays in ascending order both
		// numerically and as strings, because the fourth digit rises from 0 to 1.
		areaList.add(IServerAreaComponents.getAreaComponent("361000", "抚州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("361100", "上饶市", parentId, level, false));

		return areaList;
	}
}
