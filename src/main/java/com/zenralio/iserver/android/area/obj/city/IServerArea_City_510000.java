/*
 * Builds the twenty-one child entries under parent id "510000". Each one is made through
 * IServerAreaComponents.getAreaComponent with its id and name, the shared parent id, level 2 and
 * false. The method adds them to a new list in ascending id order and returns it. No state is
 * kept, so each call is independent.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_510000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "510000";
		// The parent id and level here are passed unchanged to every getAreaComponent call below.
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("510100", "成都市", parentId, level, false));
		// 510200 is skipped, so the list goes from 510100 straight to 510300. Index 1 therefore
		// holds 510300, not 510200.
		areaList.add(IServerAreaComponents.getAreaComponent("510300", "自贡市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510400", "攀枝花市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510500", "泸州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510600", "德阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510700", "绵阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510800", "广元市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("510900", "遂宁市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511000", "内江市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511100", "乐山市", parentId, level, false));
		// 511200 is also absent. From here on, index i no longer equals (id - 510100) / 100.
		areaList.add(IServerAreaComponents.getAreaComponent("511300", "南充市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511400", "眉山市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511500", "宜宾市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511600", "广安市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511700", "达州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511800", "雅安市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511900", "巴中市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("512000", "资阳市", parentId, level, false));
		// After 512000 the ids jump to 513200 and then 513300 and 513400. The order stays
		// ascending, and the list ends with 21 entries.
		areaList.add(IServerAreaComponents.getAreaComponent("513200", "阿坝州", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513300", "甘孜藏族自治州", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513400", "凉山州", parentId, level, false));

		return areaList;
	}
}
