/*
 * Builds the five child entries of parent "430800" on demand.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 张家界
 */
public class IServerArea_County_430800 {
	/**
	 * Returns a new list of 5 entries in ascending code order. Only the first entry, "430801",
	 * passes true as its last argument.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		list.add(IServerAreaComponents.getAreaComponent("430801", "市辖区", "430800", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430802", "永定区", "430800", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430811", "武陵源区", "430800", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430821", "慈利县", "430800", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430822", "桑植县", "430800", 3, false));
		return list;
	}
}
