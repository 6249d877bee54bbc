/*
 * Builds a new three-entry list for parent code 360500, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360500 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry passes true; the other two pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("360501", "市辖区", "360500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360502", "渝水区", "360500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360521", "分宜县", "360500", 3, false));
		return areaList;
	}
}
