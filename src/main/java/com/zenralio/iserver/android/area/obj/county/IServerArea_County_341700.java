/*
 * Lists the five child areas under parent code 341700 from literals, creating a new ArrayList
 * whenever getCountyList is called.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 池州市
 *
 */
public class IServerArea_County_341700 {

	/**
	 * All entries pass 341700 as parent and 3 as the fourth argument; only 341701 passes true as
	 * the last.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341701", "市辖区", "341700", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341702", "贵池区", "341700", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341721", "东至县", "341700", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341722", "石台县", "341700", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341723", "青阳县", "341700", 3, false));
		return area_list;
	}
}
