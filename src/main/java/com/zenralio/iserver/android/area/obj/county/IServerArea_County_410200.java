/*
 * Returns the eleven child entries of parent code 410200 in ascending code order. Each shares the
 * parent's first four digits 4102 and is passed the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 开封市
 * 
 */
public class IServerArea_County_410200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		// The list is created anew on each call, so callers never share a list instance.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this entry is passed true; the ten that follow are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("410201", "市辖区", "410200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("410202", "龙亭区", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410203", "顺河区", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410204", "鼓楼区", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410205", "禹王台区", "410200", 3, false));
		// The code jumps from 410205 to 410211; nothing is listed between them.
		areaList.add(IServerAreaComponents.getAreaComponent("410211", "金明区", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410221", "杞县", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410222", "通许县", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410223", "尉氏县", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410224", "开封县", "410200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410225", "兰考县", "410200", 3, false));
		return areaList;
	}
}
