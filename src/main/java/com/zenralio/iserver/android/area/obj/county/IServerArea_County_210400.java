/*
 * Returns eight child areas of parent 210400 in a newly allocated ArrayList, one getAreaComponent
 * call per entry with the value 3 and the parent code repeated.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210400 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This 210401 entry alone has the final flag true; the seven after it are false.
		areaList.add(IServerAreaComponents.getAreaComponent("210401", "市辖区", "210400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210402", "新抚区", "210400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210403", "东洲区", "210400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210404", "望花区", "210400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210411", "顺城区", "210400", 3, false));
		// Code suffixes jump from 11 to 21 between 210411 and 210421, and the order stays
		// ascending.
		areaList.add(IServerAreaComponents.getAreaComponent("210421", "抚顺县", "210400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210422", "新宾满族自治县", "210400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210423", "清原满族自治县", "210400", 3, false));
		return areaList;
	};


}
