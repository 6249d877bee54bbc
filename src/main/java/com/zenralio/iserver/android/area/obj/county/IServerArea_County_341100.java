/*
 * Provides the nine child areas whose parent code is 341100, assembled from hard-coded values into
 * a fresh ArrayList each time getCountyList runs.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 滁州市
 *
 */
public class IServerArea_County_341100 {

	/**
	 * Result order follows the add calls, not any sorting; the codes happen to ascend from 341101
	 * to 341182.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		area_list.add(IServerAreaComponents.getAreaComponent("341101", "市辖区", "341100", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341102", "琅琊区", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341103", "南谯区", "341100", 3, false));
		// The code jumps from 341103 to 341122 here, so an entry's index in the list does not map
		// to its code digits.
		area_list.add(IServerAreaComponents.getAreaComponent("341122", "来安县", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341124", "全椒县", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341125", "定远县", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341126", "凤阳县", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341181", "天长市", "341100", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341182", "明光市", "341100", 3, false));
		return area_list;
	}
}
