/*
 * Builds, on each call, a fresh ten-entry list of area components whose third argument, "430200",
 * matches the class name suffix.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_430200 {

	public IServerArea_County_430200() {
	}

	/**
	 * All entries pass the number 3 and share the "4302" prefix of their parent code, and the list
	 * order follows the add calls.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this first entry is flagged true; the nine after it are flagged false.
		areaList.add(IServerAreaComponents.getAreaComponent("430201", "市辖区", "430200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("430202", "荷塘区", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430203", "芦淞区", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430204", "石峰区", "430200", 3, false));
		// The codes jump from "430204" to "430211" and then to "430221", so list index and code
		// suffix do not line up.
		areaList.add(IServerAreaComponents.getAreaComponent("430211", "天元区", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430221", "株洲县", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430223", "攸县", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430224", "茶陵县", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430225", "炎陵县", "430200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430281", "醴陵市", "430200", 3, false));
		return areaList;
	}
}
