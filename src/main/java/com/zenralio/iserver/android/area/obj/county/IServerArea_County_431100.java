/*
 * Supplies the child area entries for parent code "431100". Each entry is built with that parent
 * code, the literal 3 and a boolean flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 永州
 */
public class IServerArea_County_431100 {
	/**
	 * Builds a new list of 12 entries ordered by code. The codes keep the parent's "4311" prefix,
	 * for example "431124" sits under "431100".
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// Of the 12 entries, only this first one passes true.
		list.add(IServerAreaComponents.getAreaComponent("431101", "市辖区", "431100", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("431102", "零陵区", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431103", "冷水滩区", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431121", "祁阳县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431122", "东安县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431123", "双牌县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431124", "道县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431125", "江永县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431126", "宁远县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431127", "蓝山县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431128", "新田县", "431100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431129", "江华县", "431100", 3, false));
		return list;
	}
}
