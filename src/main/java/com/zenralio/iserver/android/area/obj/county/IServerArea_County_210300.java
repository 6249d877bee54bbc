/*
 * Creates and returns a new list of the eight child areas of 210300, each made by getAreaComponent
 * with parent 210300 and the value 3, appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only 210301 passes true; the remaining seven entries pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("210301", "市辖区", "210300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210302", "铁东区", "210300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210303", "铁西区", "210300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210304", "立山区", "210300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210311", "千山区", "210300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210321", "台安县", "210300", 3, false));
		// There is no 210322 entry; 210323 follows 210321 directly.
		areaList.add(IServerAreaComponents.getAreaComponent("210323", "岫岩县", "210300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210381", "海城市", "210300", 3, false));
		return areaList;
	};


}
