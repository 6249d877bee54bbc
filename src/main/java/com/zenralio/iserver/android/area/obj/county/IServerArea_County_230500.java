/*
 * Returns nine entries under "230500", built in a new list each time. The first, "230501", alone
 * passes true as the fifth argument, and every entry passes 3 as the fourth.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230500 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230501", "市辖区", "230500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("230502", "尖山区", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230503", "岭东区", "230500", 3, false));
		// Code 230504 does not appear: the list goes from 230503 to 230505, so index 3 holds
		// "230505", not "230504".
		areaList.add(IServerAreaComponents.getAreaComponent("230505", "四方台区", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230506", "宝山区", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230521", "集贤县", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230522", "友谊县", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230523", "宝清县", "230500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230524", "饶河县", "230500", 3, false));

		// The returned list is an ArrayList, so callers may add to it.
		return areaList;
	}

}
