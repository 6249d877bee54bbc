/*
 * Returns three entries under parent code 371200: 371201, passed true, then 371202 and 371203,
 * both passed false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371200 {

	/**
	 * 莱芜市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// Each call allocates a new list, so callers never share one instance.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("371201", "市辖区", "371200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371202", "莱城区", "371200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371203", "钢城区", "371200", 3, false));
		return areaList;
	}
}
