/*
 * Returns the seven child areas of parent code 350200, each made by getAreaComponent from literal
 * values, in a list created per call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 福建省 ——> 厦门市
 *
 */
public class IServerArea_County_350200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// Only 350201 passes true; the next code is 350203, not 350202, and later ones skip
		// further, up to 350213.
		area_list.add(IServerAreaComponents.getAreaComponent("350201", "市辖区", "350200", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("350203", "思明区", "350200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350205", "海沧区", "350200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350206", "湖里区", "350200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350211", "集美区", "350200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350212", "同安区", "350200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("350213", "翔安区", "350200", 3, false));
		return area_list;
	}
}
