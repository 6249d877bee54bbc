/*
 * Returns a fresh list of the three child areas of 152900, all built with the value 3 and a false
 * flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_152900 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Numbering starts at 152921; there is no 152901 entry.
		areaList.add(IServerAreaComponents.getAreaComponent("152921", "阿拉善左旗", "152900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152922", "阿拉善右旗", "152900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152923", "额济纳旗", "152900", 3, false));
		return areaList;
	};


}
