/*
 * Lists the child area entries of parent "430600", building them on demand with no shared state.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 岳阳
 */
public class IServerArea_County_430600 {
	/**
	 * Returns 10 entries, sorted by code, in a list created anew for each call.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		list.add(IServerAreaComponents.getAreaComponent("430601", "市辖区", "430600", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430602", "岳阳楼区", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430603", "云溪区", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430611", "君山区", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430621", "岳阳县", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430623", "华容县", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430624", "湘阴县", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430626", "平江县", "430600", 3, false));
		// The first character of this name is written as a Java Unicode escape, and the string
		// holds it as a single character like the other names.
		list.add(IServerAreaComponents.getAreaComponent("430681", "\u6c68罗市", "430600", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430682", "临湘市", "430600", 3, false));
		return list;
	}
}
