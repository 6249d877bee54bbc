/*
 * Supplies the fixed list of child areas whose parent code is 340400, built fresh on each call
 * from literal values, with no state kept between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 淮南市
 *
 */
public class IServerArea_County_340400 {

	/**
	 * Returns a new mutable list in insertion order; entry codes rise from 340401 to 340421, and
	 * each shares the prefix 3404 with the parent code.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("340401", "市辖区", "340400", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("340402", "大通区", "340400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340403", "田家庵区", "340400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340404", "谢家集区", "340400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340405", "八公山区", "340400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340406", "潘集区", "340400", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340421", "凤台县", "340400", 3, false));
		return area_list;
	}
}
