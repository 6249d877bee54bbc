/*
 * Builds the fourteen child areas of parent code 210100 into a new ArrayList on each call, one
 * getAreaComponent call per entry, passing code, name, parent 210100, the value 3 and a boolean.
 * Entries are appended in ascending code order, so the returned list starts at 210101 and ends at
 * 210181.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210100 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// 210101 is the only entry here with true as the final argument; all thirteen others pass
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("210101", "市辖区", "210100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210102", "和平区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210103", "沈河区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210104", "大东区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210105", "皇姑区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210106", "铁西区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210111", "苏家屯区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210112", "东陵区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210113", "新城子区", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210114", "于洪区", "210100", 3, false));
		// Code values are not contiguous: after 210114 the next is 210122, and 210181 follows
		// 210124.
		areaList.add(IServerAreaComponents.getAreaComponent("210122", "辽中县", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210123", "康平县", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210124", "法库县", "210100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210181", "新民市", "210100", 3, false));
		return areaList;
	};


}
