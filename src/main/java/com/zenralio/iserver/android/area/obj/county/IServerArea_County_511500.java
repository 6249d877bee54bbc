/*
 * Builds, on each call, a fresh list of eleven entries that name "511500" as parent, added in
 * ascending code order. All of them pass 3 as the fourth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511500
{
	/**
	 * The result comes only from the literal calls below. It takes no input and reads no shared
	 * state, so repeated calls yield lists of the same length and order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Of the eleven entries, only "511501" is passed true. Every later one, from "511502" to
		// "511529", is passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("511501", "市辖区", "511500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511502", "翠屏区", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511521", "宜宾县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511522", "南溪县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511523", "江安县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511524", "长宁县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511525", "高县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511526", "珙县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511527", "筠连县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511528", "兴文县", "511500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511529", "屏山县", "511500", 3, false));
		return areaList;
	}
}
