/*
 * Returns a newly built list of ten area components under parent code "430100". The "430101" entry
 * comes first and is the only one passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_430100 {

	public IServerArea_County_430100() {
	}

	/**
	 * Each call creates and fills a separate ArrayList; a caller that changes it affects only its
	 * own list, and the order always matches the add calls.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("430101", "市辖区", "430100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("430102", "芙蓉区", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430103", "天心区", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430104", "岳麓区", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430105", "开福区", "430100", 3, false));
		// Codes skip from "430105" to "430111", so index 5 holds "430111" rather than a code
		// ending in 6.
		areaList.add(IServerAreaComponents.getAreaComponent("430111", "雨花区", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430121", "长沙县", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430122", "望城县", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430124", "宁乡县", "430100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430181", "浏阳市", "430100", 3, false));
		return areaList;
	}
}
