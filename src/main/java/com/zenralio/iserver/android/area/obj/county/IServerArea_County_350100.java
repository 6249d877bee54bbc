/*
 * Supplies the fourteen child areas under parent code 350100 as hard-coded data; getCountyList
 * builds a new ArrayList from them on each call and keeps nothing between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 福建省 ——> 福州市
 *
 */
public class IServerArea_County_350100 {

	/**
	 * Entries are added in ascending code order, and each code starts with 3501, the first four
	 * digits of the parent; the fourth argument is 3 for all fourteen.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// This 350101 entry is the one flagged true; every other entry passes false.
		area_list.add(IServerAreaComponents.getAreaComponent("350101", "市辖区", "350100", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("350102", "鼓楼区", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350103", "台江区", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350104", "仓山区", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350105", "马尾区", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350111", "晋安区", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350121", "闽侯县", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350122", "连江县", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350123", "罗源县", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350124", "闽清县", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350125", "永泰县", "350100", 3, false));
		// After 350125 the next code is 350128, so consecutive list slots need not hold
		// consecutive codes.
		area_list.add(IServerAreaComponents.getAreaComponent("350128", "平潭县", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350181", "福清市", "350100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350182", "长乐市", "350100", 3, false));
		return area_list;
	}
}
