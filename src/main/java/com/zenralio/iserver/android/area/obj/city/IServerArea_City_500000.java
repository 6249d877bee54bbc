/*
 * Returns a new list of the two child entries under parent id "500000", both made with level 2 and
 * false.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_500000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "500000";
		int level = 2;

		areaList.add(IServerAreaComponents.getAreaComponent("500100", "市辖区", parentId, level, false));
		// The list ends here with two entries, 500100 and 500200, at indices 0 and 1.
		areaList.add(IServerAreaComponents.getAreaComponent("500200", "县", parentId, level, false));

		return areaList;
	}
}
