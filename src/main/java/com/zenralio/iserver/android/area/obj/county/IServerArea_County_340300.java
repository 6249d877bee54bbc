package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_340300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this entry carries true; because it is added first, it is always element 0.
		areaList.add(IServerAreaComponents.getAreaComponent("340301", "市辖区",
				"340300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("340302", "龙子湖区",
				"340300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340303", "蚌山区",
				"340300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340304", "禹会区",
				"340300", 3, false));
		// The code jumps from 04 to 11 here, and ascending order holds across the gap.
		areaList.add(IServerAreaComponents.getAreaComponent("340311", "淮上区",
				"340300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340321", "怀远县",
				"340300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("340322", "五河县",
				"340300", 3, false));
		// This is the eighth and final entry, closing the list at 340323.
		areaList.add(IServerAreaComponents.getAreaComponent("340323", "固镇县",
				"340300", 3, false));

		return areaList;

	}

}
