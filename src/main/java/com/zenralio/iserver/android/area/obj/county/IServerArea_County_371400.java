/*
 * Returns the twelve child entries of parent code 371400. Every code keeps the first four digits
 * 3714, and entries are appended in ascending order from 371401 to 371482.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371400 {

	/**
	 * 德州市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// The list is built anew on each call, so no state is shared between callers.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this first entry is passed true; the eleven that follow are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371401", "市辖区", "371400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371402", "德城区", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371421", "陵县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371422", "宁津县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371423", "庆云县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371424", "临邑县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371425", "齐河县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371426", "平原县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371427", "夏津县", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371428", "武城县", "371400", 3, false));
		// The codes jump from 371428 to 371481 here; the list holds only the codes written out,
		// with no entries for the numbers in between.
		areaList.add(IServerAreaComponents.getAreaComponent("371481", "乐陵市", "371400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371482", "禹城市", "371400", 3, false));
		return areaList;
	}
}
