/*
 * Builds a new list of the thirteen area entries under parent code 610800 on each call, in rising
 * code order from 610801 to 610831.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610800 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		// Each call allocates a fresh list, so callers never share it or see each other's changes
		// to it.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// 610801 is the only entry passed true. The other twelve pass false, and all thirteen pass
		// 3.
		areaList.add(IServerAreaComponents.getAreaComponent("610801", "市辖区", "610800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610802", "榆阳区", "610800", 3, false));
		// Codes skip from 610802 to 610821 and then rise by one through 610831, each keeping the
		// parent's prefix 6108.
		areaList.add(IServerAreaComponents.getAreaComponent("610821", "神木县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610822", "府谷县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610823", "横山县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610824", "靖边县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610825", "定边县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610826", "绥德县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610827", "米脂县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610828", "佳县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610829", "吴堡县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610830", "清涧县", "610800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610831", "子洲县", "610800", 3, false));
		return areaList;
	}
}
