/*
 * Provides the eight child areas whose parent code is 341800, built from literal getAreaComponent
 * calls into a fresh list on every call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 宣城市
 *
 */
public class IServerArea_County_341800 {

	/**
	 * Order is the add order: 341801 first with the only true flag, then 341802 through 341881
	 * with false.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341801", "市辖区", "341800", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341802", "宣州区", "341800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341821", "郎溪县", "341800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341822", "广德县", "341800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341823", "泾县", "341800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341824", "绩溪县", "341800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341825", "旌德县", "341800", 3, false));
		// The final code ends in 81, a jump from 25, so gaps in the numbering are normal.
		area_list.add(IServerAreaComponents.getAreaComponent("341881", "宁国市", "341800", 3, false));
		return area_list;
	}
}
