/*
 * Holds the five child areas under parent code 340600 as literals and hands them out through one
 * static method that keeps no state.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 淮北市
 *
 */
public class IServerArea_County_340600 {

	/**
	 * A new list is built per call, so a caller that edits it leaves later results unchanged.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("340601", "市辖区", "340600", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("340602", "杜集区", "340600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340603", "相山区", "340600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340604", "烈山区", "340600", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340621", "濉溪县", "340600", 3, false));
		return area_list;
	}
}
