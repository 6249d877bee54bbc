/*
 * Builds, on each call, the child area entries whose parent code is "430400", in a fixed order,
 * for callers that need the sub-areas of this one parent.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 衡阳
 */
public class IServerArea_County_430400 {
	/**
	 * Returns a new list on each call, so a caller may add to it or remove from it without
	 * changing what the next caller gets. It always holds 13 entries, ordered by ascending code.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// Only this first entry passes true as its last argument, and every entry passes the same
		// literal 3.
		list.add(IServerAreaComponents.getAreaComponent("430401", "市辖区", "430400", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430405", "珠晖区", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430406", "雁峰区", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430407", "石鼓区", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430408", "蒸湘区", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430412", "南岳区", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430421", "衡阳县", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430422", "衡南县", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430423", "衡山县", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430424", "衡东县", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430426", "祁东县", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430481", "耒阳市", "430400", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430482", "常宁市", "430400", 3, false));
		return list;
	}
}
