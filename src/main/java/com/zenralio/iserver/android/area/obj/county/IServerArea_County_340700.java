/*
 * Lists the child areas of parent code 340700, one getAreaComponent call per entry, returned in a
 * new ArrayList per call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 铜陵市
 *
 */
public class IServerArea_County_340700 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("340701", "市辖区", "340700", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("340702", "铜官山区", "340700", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340703", "狮子山区", "340700", 3, false));
		// Codes need not be consecutive: after 340703 comes 340711, then 340721, so callers should
		// look entries up by code rather than by position arithmetic.
		area_list.add(IServerAreaComponents.getAreaComponent("340711", "铜陵市郊区", "340700", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340721", "铜陵县", "340700", 3, false));
		return area_list;
	}
}
