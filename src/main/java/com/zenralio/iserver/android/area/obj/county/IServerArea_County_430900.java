/*
 * Builds the child area entries of parent "430900" and returns a new list on every call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 益阳
 */
public class IServerArea_County_430900 {
	/**
	 * Holds 7 entries in ascending code order. Every code starts with "4309", the parent's first
	 * four digits, and every entry passes 3 as its fourth argument.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// This 市辖区 entry is the only one passed true.
		list.add(IServerAreaComponents.getAreaComponent("430901", "市辖区", "430900", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430902", "资阳区", "430900", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430903", "赫山区", "430900", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430921", "南县", "430900", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430922", "桃江县", "430900", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430923", "安化县", "430900", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430981", "沅江市", "430900", 3, false));
		return list;
	}
}
