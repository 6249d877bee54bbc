/*
 * Creates the eight child areas of parent 210700 as a new ArrayList on each call, each entry built
 * by getAreaComponent with the value 3 and appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210700 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// 210701 is the only entry flagged true; the other seven are false.
		areaList.add(IServerAreaComponents.getAreaComponent("210701", "市辖区", "210700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210702", "古塔区", "210700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210703", "凌河区", "210700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210711", "太和区", "210700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210726", "黑山县", "210700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210727", "义县", "210700", 3, false));
		// The last two entries, 210781 and 210782, follow 210727 with no codes between.
		areaList.add(IServerAreaComponents.getAreaComponent("210781", "凌海市", "210700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210782", "北镇市", "210700", 3, false));
		return areaList;
	};


}
