/*
 * Builds the seventeen child entries under parent id "410000". Each entry is made through
 * IServerAreaComponents.getAreaComponent with its own id and name and the same parent id, level 2
 * and false. The entries are collected in a new list, which is returned. The method keeps no
 * state, so the order of calls does not matter.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_410000 {
	/**
	 * Returns a fresh list on each call, with entries in the order they are added below.
	 */
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "410000";
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("410100", "郑州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410200", "开封市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410300", "洛阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410400", "平顶山市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410500", "安阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410600", "鹤壁市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410700", "新乡市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410800", "焦作市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410900", "濮阳市", parentId, level, false));
		// The ids run 410100 to 411700 in steps of 100 with no gaps. Index i holds 410100 + 100*i,
		// so index 9 is 411000.
		areaList.add(IServerAreaComponents.getAreaComponent("411000", "许昌市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411100", "漯河市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411200", "三门峡市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411300", "南阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411400", "商丘市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411500", "信阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("411600", "周口市", parentId, level, false));
		// This is the last entry, at index 16, so the returned list has size 17.
		areaList.add(IServerAreaComponents.getAreaComponent("411700", "驻马店市", parentId, level, false));

		return areaList;
	}
}
