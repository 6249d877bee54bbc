/*
 * Builds a new list of seventeen entries under parent code "513400", added in ascending code
 * order. It starts with "513401" and then runs consecutively from "513422" to "513437". Every
 * entry passes 3 and false, so this list has no item passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_513400
{
	/**
	 * The result is fixed by the literal calls below and is allocated anew on each call. Its size
	 * is seventeen: one entry ending "01" plus sixteen from "22" to "37".
	 */
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Although this code ends in "01", like the flagged entries in the "511000" to "512000"
		// lists, it is passed false here. A caller cannot rely on the "01" suffix alone to find an
		// entry passed true.
		areaList.add(IServerAreaComponents.getAreaComponent("513401", "西昌市", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513422", "木里藏族自治县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513423", "盐源县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513424", "德昌县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513425", "会理县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513426", "会东县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513427", "宁南县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513428", "普格县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513429", "布拖县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513430", "金阳县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513431", "昭觉县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513432", "喜德县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513433", "冕宁县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513434", "越西县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513435", "甘洛县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513436", "美姑县", "513400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513437", "雷波县", "513400", 3, false));
		return areaList;
	}
}
