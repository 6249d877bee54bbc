/*
 * Builds a new list of five entries under parent code "511900", in ascending code order. All pass
 * 3, and only the first, "511901", passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511900
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("511901", "市辖区", "511900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511902", "巴州区", "511900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511921", "通江县", "511900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511922", "南江县", "511900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511923", "平昌县", "511900", 3, false));
		return areaList;
	}
}
