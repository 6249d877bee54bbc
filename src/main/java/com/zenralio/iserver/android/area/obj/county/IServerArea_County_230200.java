/*
 * Returns seventeen entries under parent code "230200", each built by one
 * IServerAreaComponents.getAreaComponent call and added in ascending code order. Every call passes
 * 3 as the fourth argument, and the fifth argument is true only for the first entry, "市辖区" with
 * code "230201", and false for the rest.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230200 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A new list is allocated on each call, so changes a caller makes to the returned list
		// never reach the next call's result.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230201", "市辖区", "230200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("230202", "龙沙区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230203", "建华区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230204", "铁锋区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230205", "昂昂溪区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230206", "富拉尔基区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230207", "碾子山区", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230208", "梅里斯达斡尔族区", "230200", 3, false));
		// Codes jump from 230208 to 230221 and skip 230222, so a position in the list cannot be
		// turned into a code.
		areaList.add(IServerAreaComponents.getAreaComponent("230221", "龙江县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230223", "依安县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230224", "泰来县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230225", "甘南县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230227", "富裕县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230229", "克山县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230230", "克东县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230231", "拜泉县", "230200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230281", "讷河市", "230200", 3, false));

		// The order of the add calls above is the order callers see.
		return areaList;
	}

}
