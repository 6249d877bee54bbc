/*
 * Returns a new list of the three child entries under parent id "460000", each made by
 * IServerAreaComponents.getAreaComponent with level 2 and false.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_460000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "460000";
		int level = 2;

		areaList.add(IServerAreaComponents.getAreaComponent("460100", "海口市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("460200", "三亚市", parentId, level, false));
		// 469000 breaks the 100-step pattern after 460200. It is still added last, so the
		// ascending order holds.
		areaList.add(IServerAreaComponents.getAreaComponent("469000", "省属虚拟市", parentId, level, false));

		return areaList;
	}
}
