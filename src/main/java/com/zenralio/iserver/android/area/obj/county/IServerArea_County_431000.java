/*
 * Builds, per call, the 12 child area entries of parent code "431000". Callers get an independent
 * list, and no state survives between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 郴州
 */
public class IServerArea_County_431000 {
	/**
	 * Entries are added in ascending code order, from "431001" to "431081", so index 0 holds the
	 * 市辖区 entry and the last index holds "431081".
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// This is the only entry passed true; the other eleven pass false.
		list.add(IServerAreaComponents.getAreaComponent("431001", "市辖区", "431000", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("431002", "北湖区", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431003", "苏仙区", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431021", "桂阳县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431022", "宜章县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431023", "永兴县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431024", "嘉禾县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431025", "临武县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431026", "汝城县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431027", "桂东县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431028", "安仁县", "431000", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431081", "资兴市", "431000", 3, false));
		return list;
	}
}
