/*
 * Returns a new list of eleven entries whose parent code is "231200", in ascending code order.
 * "231201" comes first and is the only entry passed true as the fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_231200 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("231201", "市辖区", "231200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("231202", "北林区", "231200", 3, false));
		// Codes 231221 to 231226 are consecutive, so in this run index i holds 231219 + i; for
		// example, index 2 is 231221.
		areaList.add(IServerAreaComponents.getAreaComponent("231221", "望奎县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231222", "兰西县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231223", "青冈县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231224", "庆安县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231225", "明水县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231226", "绥棱县", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231281", "安达市", "231200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("231282", "肇东市", "231200", 3, false));
		// The final entry, 231283, closes a second consecutive run that starts at 231281.
		areaList.add(IServerAreaComponents.getAreaComponent("231283", "海伦市", "231200", 3, false));

		return areaList;
	}

}
