/*
 * Produces the sub-area entries filed under parent code "430500". Each entry's code keeps the
 * parent's first four digits, for example "430502" under "430500", and the method shares no state
 * between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 邵阳
 */
public class IServerArea_County_430500 {
	/**
	 * A fresh ArrayList is built and filled every time, with 13 entries in ascending code order.
	 * Nothing is cached, so repeated calls repeat the work.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// This 市辖区 entry is the one passed true; the other twelve pass false.
		list.add(IServerAreaComponents.getAreaComponent("430501", "市辖区", "430500", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430502", "双清区", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430503", "大祥区", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430511", "北塔区", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430521", "邵东县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430522", "新邵县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430523", "邵阳县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430524", "隆回县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430525", "洞口县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430527", "绥宁县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430528", "新宁县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430529", "城步苗族自治县", "430500", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430581", "武冈市", "430500", 3, false));
		return list;
	}
}
