/*
 * Returns eleven entries under parent "230800" in a list built fresh on each call, ordered by
 * ascending code. The first, "230801", is the only entry passed true as its fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230800 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230801", "市辖区", "230800", 3, true));
		// There is no 230802 entry: the second element's code is 230803, so the list cannot be
		// indexed by the code's last two digits.
		areaList.add(IServerAreaComponents.getAreaComponent("230803", "向阳区", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230804", "前进区", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230805", "东风区", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230811", "郊区", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230822", "桦南县", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230826", "桦川县", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230828", "汤原县", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230833", "抚远县", "230800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230881", "同江市", "230800", 3, false));
		// The last entry, 230882, is also the highest code in the list.
		areaList.add(IServerAreaComponents.getAreaComponent("230882", "富锦市", "230800", 3, false));

		return areaList;
	}

}
