/*
 * Builds the child-area list for parent code 340500 from five literal entries, each made by
 * IServerAreaComponents.getAreaComponent.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 马鞍山市
 *
 */
public class IServerArea_County_340500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// Only this first entry, code 340501, passes true as the last argument; the four after it
		// pass false, and all five pass 3 as the fourth.
		area_list.add(IServerAreaComponents.getAreaComponent("340501", "市辖区", "340500", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("340502", "金家庄区", "340500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340503", "花山区", "340500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340504", "雨山区", "340500", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340521", "当涂县", "340500", 3, false));
		return area_list;
	}
}
