/*
 * Returns eleven children of parent "231000" in a new ArrayList on each call, added in ascending
 * code order. Entry "231001" is the only one passed true as the fifth argument, and all eleven
 * pass 3 as the fourth.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_231000 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// The parent code here is "231000", so child codes keep the prefix "2310" and vary only in
		// their last two digits, from 01 to 85.
		areaList.add(IServerAreaComponents.getAreaComponent("231001", "市辖区", "231000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("231002", "东安区", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231003", "阳明区", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231004", "爱民区", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231005", "西安区", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231024", "东宁县", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231025", "林口县", "231000", 3, false));
		// The run jumps from 231025 to 231081 and skips 231082.
		areaList.add(IServerAreaComponents.getAreaComponent("231081", "绥芬河市", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231083", "海林市", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231084", "宁安市", "231000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231085", "穆棱市", "231000", 3, false));

		return areaList;
	}

}
