/*
 * Builds a new list of six entries on every call, each made by
 * IServerAreaComponents.getAreaComponent with parent code "511000" and the fourth argument 3.
 * Entries are added in ascending code order. Only the first, "511001", is passed true as its last
 * argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511000
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("511001", "市辖区", "511000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511002", "市中区", "511000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511011", "东兴区", "511000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511024", "威远县", "511000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511025", "资中县", "511000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511028", "隆昌县", "511000", 3, false));
		return areaList;
	}
}
