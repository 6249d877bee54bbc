/*
 * Builds the eight child area entries of parent "433100" as a new list on each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 湘西自治州
 */
public class IServerArea_County_433100 {
	/**
	 * Unlike the other lists in this package, no entry here is passed true and there is no 市辖区
	 * entry. The first entry is "433101", and codes run ascending to "433130".
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		list.add(IServerAreaComponents.getAreaComponent("433101", "吉首市", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433122", "泸溪县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433123", "凤凰县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433124", "花垣县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433125", "保靖县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433126", "古丈县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433127", "永顺县", "433100", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("433130", "龙山县", "433100", 3, false));
		return list;
	}
}
