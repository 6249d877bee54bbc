/*
 * Returns a fresh list of ten entries under parent "230300". The first has code "230301" and a
 * true fifth argument, and the other nine have false; every entry passes 3 as the fourth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230300 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Each child code keeps the parent's first four digits, "2303", as in "230302" below; only
		// the last two digits differ.
		areaList.add(IServerAreaComponents.getAreaComponent("230301", "市辖区", "230300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("230302", "鸡冠区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230303", "恒山区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230304", "滴道区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230305", "梨树区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230306", "城子河区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230307", "麻山区", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230321", "鸡东县", "230300", 3, false));
		// The block jumps from 230321 to 230381, so the codes are ordered but not consecutive.
		areaList.add(IServerAreaComponents.getAreaComponent("230381", "虎林市", "230300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230382", "密山市", "230300", 3, false));

		return areaList;
	}

}
