/*
 * Returns a freshly built list of the four areas under parent code 360600, all at level 3 and in
 * ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360600 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This first entry is the only one flagged true.
		areaList.add(IServerAreaComponents.getAreaComponent("360601", "市辖区", "360600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360602", "月湖区", "360600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360622", "余江县", "360600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360681", "贵溪市", "360600", 3, false));
		return areaList;
	}
}
