package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330900 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this entry passes true, and as the first add it occupies index 0; the remaining
		// four pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("330901", "市辖区",
				"330900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("330902", "定海区",
				"330900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330903", "普陀区",
				"330900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330921", "岱山县",
				"330900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330922", "嵊泗县",
				"330900", 3, false));

		return areaList;

	}
}
