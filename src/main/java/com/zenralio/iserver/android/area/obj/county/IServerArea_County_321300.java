/*
 * Builds, on every call, a new list of six area entries that all name "321300" as parent, pass
 * level argument 3, and have codes sharing its first four digits.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_321300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this first entry passes true, and ArrayList keeps add order, so it always sits at
		// index 0.
		areaList.add(IServerAreaComponents.getAreaComponent("321301", "市辖区",
				"321300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("321302", "宿城区",
				"321300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("321311", "宿豫区",
				"321300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("321322", "沭阳县",
				"321300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("321323", "泗阳县",
				"321300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("321324", "泗洪县",
				"321300", 3, false));

		return areaList;

	}

}
