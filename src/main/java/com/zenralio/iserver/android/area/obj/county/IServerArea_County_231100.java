/*
 * Supplies seven entries under "231100", built into a new list on each call. "231101" comes first
 * and is the only entry that receives true as the fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_231100 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("231101", "市辖区", "231100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("231102", "爱辉区", "231100", 3, false));
		// From 231102 the codes jump to 231121, and 231122 is absent, so list position and code
		// suffix do not line up.
		areaList.add(IServerAreaComponents.getAreaComponent("231121", "嫩江县", "231100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231123", "逊克县", "231100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231124", "孙吴县", "231100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231181", "北安市", "231100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231182", "五大连池市", "231100", 3, false));

		return areaList;
	}

}
