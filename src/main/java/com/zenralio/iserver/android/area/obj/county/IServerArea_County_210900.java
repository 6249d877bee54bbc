/*
 * Builds and returns a new ArrayList of the eight child areas of 210900, calling getAreaComponent
 * once per entry with parent 210900 and the value 3, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210900 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The first entry, 210901, is the only one with true as its last argument.
		areaList.add(IServerAreaComponents.getAreaComponent("210901", "市辖区", "210900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210902", "海州区", "210900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210903", "新邱区", "210900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210904", "太平区", "210900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210905", "清河门区", "210900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210911", "细河区", "210900", 3, false));
		// From here the entries use the 21092x codes, and the list ends with 210922.
		areaList.add(IServerAreaComponents.getAreaComponent("210921", "阜新蒙古族自治县", "210900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210922", "彰武县", "210900", 3, false));
		return areaList;
	};


}
