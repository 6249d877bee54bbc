/*
 * Builds a new list of fourteen area components, all with parent code "420500" and the number 3,
 * in the order of the add calls. ArrayList keeps insertion order, so callers get the entries back
 * in exactly that order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420500 {

	/**
	 * Empty constructor; all behaviour is in the static method, so callers need no instance.
	 */
	public IServerArea_County_420500() {
	}

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The "420501" entry is the only one flagged true here; every later add passes false.
		areaList.add(IServerAreaComponents.getAreaComponent("420501", "市辖区", "420500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420502", "西陵区", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420503", "伍家岗区", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420504", "点军区", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420505", "猇亭区", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420506", "夷陵区", "420500", 3, false));
		// Codes skip from "420506" to "420525", so an entry's index in the list cannot be worked
		// out from its code.
		areaList.add(IServerAreaComponents.getAreaComponent("420525", "远安县", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420526", "兴山县", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420527", "秭归县", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420528", "长阳土家族自治县", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420529", "五峰土家族自治县", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420581", "宜都市", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420582", "当阳市", "420500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420583", "枝江市", "420500", 3, false));
		return areaList;
	}
}
