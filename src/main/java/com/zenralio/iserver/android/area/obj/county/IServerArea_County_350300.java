/*
 * Builds the six child areas under parent code 350300 from literals and returns them in a fresh
 * ArrayList each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 福建省 ——> 莆田市
 *
 */
public class IServerArea_County_350300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// This first entry, 350301, is the sole one passing true; the rest, 350302 through 350322,
		// pass false with the same parent and 3.
		area_list.add(IServerAreaComponents.getAreaComponent("350301", "市辖区", "350300", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("350302", "城厢区", "350300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350303", "涵江区", "350300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350304", "荔城区", "350300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350305", "秀屿区", "350300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350322", "仙游县", "350300", 3, false));
		return area_list;
	}
}
