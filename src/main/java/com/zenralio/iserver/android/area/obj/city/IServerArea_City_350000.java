/*
 * Builds the list of child areas under parent id "350000". The one static method creates a new
 * ArrayList and adds one entry per child, each made by IServerAreaComponents.getAreaComponent from
 * an id, a name, the parent id, level 2 and false. It then returns the list, and nothing is shared
 * between calls.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_350000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Every entry below uses this parent id. Each child id keeps its first two digits, so
		// 350100 through 350900 all fall under 350000.
		String parentId = "350000";
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("350100", "福州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350200", "厦门市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350300", "莆田市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350400", "三明市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350500", "泉州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350600", "漳州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350700", "南平市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350800", "龙岩市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350900", "宁德市", parentId, level, false));

		return areaList;
	}
}
