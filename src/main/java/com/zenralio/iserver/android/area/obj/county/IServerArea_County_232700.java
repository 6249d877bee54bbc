/*
 * Returns a new list of seven entries under parent "232700". Unlike the other county lists here,
 * every entry, the first included, passes false as the fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_232700 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// The list starts at 232701 and has no "市辖区" entry, so no element here carries the true
		// flag.
		areaList.add(IServerAreaComponents.getAreaComponent("232701", "加格达奇区", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232702", "松岭区", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232703", "新林区", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232704", "呼中区", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232721", "呼玛县", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232722", "塔河县", "232700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("232723", "漠河县", "232700", 3, false));

		return areaList;
	}

}
