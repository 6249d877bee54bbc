/*
 * Returns a newly built list of twelve entries, all with parent code "511100" and child codes that
 * keep the prefix "5111", added in ascending code order. Nothing is cached: each call to
 * getCountyList allocates a new ArrayList, so a caller can add or remove items without changing
 * what later calls return.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511100
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first entry, "511101", is the only one passed true. The other eleven pass false,
		// and all twelve pass 3.
		areaList.add(IServerAreaComponents.getAreaComponent("511101", "市辖区", "511100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511102", "市中区", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511111", "沙湾区", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511112", "五通桥区", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511113", "金口河区", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511123", "犍为县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511124", "井研县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511126", "夹江县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511129", "沐川县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511132", "峨边彝族自治县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511133", "马边彝族自治县", "511100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511181", "峨眉山市", "511100", 3, false));
		return areaList;
	}
}
