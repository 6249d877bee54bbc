/*
 * Builds, on every call, a new list of eleven area components that share parent code "421100" and
 * the number 3. The entries are ordered exactly as the add calls run.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_421100 {

	public IServerArea_County_421100() {
	}

	/**
	 * The list is created inside the method, so each caller receives its own list and may sort or
	 * filter it without affecting other callers.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This "421101" entry is the only one given true; the other ten are given false.
		areaList.add(IServerAreaComponents.getAreaComponent("421101", "市辖区", "421100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("421102", "黄州区", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421121", "团风县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421122", "红安县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421123", "罗田县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421124", "英山县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421125", "浠水县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421126", "蕲春县", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421127", "黄梅县", "421100", 3, false));
		// The last two entries move to the "42118" codes, so the final index 10 holds "421182".
		areaList.add(IServerAreaComponents.getAreaComponent("421181", "麻城市", "421100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421182", "武穴市", "421100", 3, false));
		return areaList;
	}
}
