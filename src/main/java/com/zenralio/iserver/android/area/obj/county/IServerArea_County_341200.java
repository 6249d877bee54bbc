/*
 * Returns the nine child areas of parent code 341200 as a new list built from literal
 * getAreaComponent calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 阜阳市
 *
 */
public class IServerArea_County_341200 {

	/**
	 * Every entry repeats 341200 as its third argument and 3 as its fourth; only the first,
	 * 341201, passes true last.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341201", "市辖区", "341200", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341202", "颍州区", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341203", "颍东区", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341204", "颍泉区", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341221", "临泉县", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341222", "太和县", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341225", "阜南县", "341200", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341226", "颍上县", "341200", 3, false));
		// This last code ends in 82, well past the 2x run before it, so the list size cannot be
		// inferred from the final code.
		area_list.add(IServerAreaComponents.getAreaComponent("341282", "界首市", "341200", 3, false));
		return area_list;
	}
}
