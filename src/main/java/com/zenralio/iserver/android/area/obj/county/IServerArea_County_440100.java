/*
 * Builds the 13 child area entries of parent code "440100" on each call. Every code shares the
 * "4401" prefix, for example "440106" under "440100".
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 广州市
 */
public class IServerArea_County_440100 {
	/**
	 * Returns a new list ordered by ascending code. Because the codes skip values, a position
	 * cannot be worked out from the code: "440103" sits at index 1 and "440111" at index 5.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// Only this first entry passes true; the other twelve pass false, and all of them pass 3.
		list.add(IServerAreaComponents.getAreaComponent("440101", "市辖区", "440100", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("440103", "荔湾区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440104", "越秀区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440105", "海珠区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440106", "天河区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440111", "白云区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440112", "黄埔区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440113", "番禺区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440114", "花都区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440115", "南沙区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440116", "萝岗区", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440183", "增城市", "440100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440184", "从化市", "440100", 3, false));
		return list;
	}
}
