/*
 * Returns a newly built list of the 13 areas filed under parent code 350500, in ascending code
 * order. Every entry's code starts with 3505, the first four digits of its parent code, and every
 * entry passes 3 as the fourth argument to getAreaComponent.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350500 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The entry ending in 01 passes true as the last argument, as it does in the neighbouring
		// lists.
		areaList.add(IServerAreaComponents.getAreaComponent("350501", "市辖区", "350500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350502", "鲤城区", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350503", "丰泽区", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350504", "洛江区", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350505", "泉港区", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350521", "惠安县", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350524", "安溪县", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350525", "永春县", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350526", "德化县", "350500", 3, false));
		// This entry also passes true, so this list has two true entries, 350501 and 350527, and
		// not just the first one.
		areaList.add(IServerAreaComponents.getAreaComponent("350527", "金门县", "350500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350581", "石狮市", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350582", "晋江市", "350500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350583", "南安市", "350500", 3, false));
		return areaList;
	}
}
