/*
 * Builds the 13 child area entries of parent "431200" in a new list on each call, with nothing
 * cached or shared between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 怀化
 */
public class IServerArea_County_431200 {
	/**
	 * Entries follow ascending code order from "431201" to "431281". Each repeats "431200" as its
	 * parent argument and 3 as its fourth argument.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// This 市辖区 entry is the only one with true as its last argument; the remaining twelve pass
		// false.
		list.add(IServerAreaComponents.getAreaComponent("431201", "市辖区", "431200", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("431202", "鹤城区", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431221", "中方县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431222", "沅陵县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431223", "辰溪县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431224", "溆浦县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431225", "会同县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431226", "麻阳苗族自治县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431227", "新晃侗族自治县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431228", "芷江侗族自治县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431229", "靖州苗族侗族县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431230", "通道侗族自治县", "431200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("431281", "洪江市", "431200", 3, false));
		return list;
	}
}
