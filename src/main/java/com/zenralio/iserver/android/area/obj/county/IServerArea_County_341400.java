/*
 * Lists the six child areas of parent code 341400, made one by one with getAreaComponent and
 * returned in a fresh list per call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 巢湖市
 *
 */
public class IServerArea_County_341400 {

	/**
	 * Each entry code extends 3414, the parent's first four digits, e.g. 341421 = 3414 + 21; the
	 * list order matches the add order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341401", "市辖区", "341400", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341402", "居巢区", "341400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341421", "庐江县", "341400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341422", "无为县", "341400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341423", "含山县", "341400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341424", "和县", "341400", 3, false));
		return area_list;
	}
}
