/*
 * Builds a new five-entry list of the areas under parent code 610200 each time it is called, in
 * rising code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610200 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The 610201 row is the only one here passed true. The four that follow pass false, and
		// all of them pass 3.
		areaList.add(IServerAreaComponents.getAreaComponent("610201", "市辖区", "610200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610202", "王益区", "610200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610203", "印台区", "610200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610204", "耀州区", "610200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610222", "宜君县", "610200", 3, false));
		return areaList;
	}
}
