/*
 * Returns the ten child entries of parent code 410500 in ascending code order. Each is created
 * through IServerAreaComponents.getAreaComponent with that parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安阳市
 * 
 */
public class IServerArea_County_410500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		// A new list is made on every call and is owned by the caller.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the only entry passed true; the nine after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("410501", "市辖区", "410500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("410502", "文峰区", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410503", "北关区", "410500", 3, false));
		// The codes skip 410504 here; only the codes written out appear.
		areaList.add(IServerAreaComponents.getAreaComponent("410505", "殷都区", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410506", "龙安区", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410522", "安阳县", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410523", "汤阴县", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410526", "滑县", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410527", "内黄县", "410500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410581", "林州市", "410500", 3, false));
		return areaList;
	}
}
