/*
 * Builds a four-entry list of area components under parent code "420700", with the "420701" entry
 * first and the only one passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420700 {

	public IServerArea_County_420700() {
	}

	/**
	 * A new list is built on every call, and its order follows the add calls below.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("420701", "市辖区", "420700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420702", "粱子湖区", "420700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420703", "华容区", "420700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420704", "鄂城区", "420700", 3, false));
		return areaList;
	}
}
