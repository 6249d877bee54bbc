/*
 * Supplies Yunfu's six level_type 3 entries beneath "445300", built anew each call and led by the
 * 市辖区 row, the only one flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 云浮市6个区县
 */
public class IServerArea_County_445300 { //云浮市6个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("445301", "市辖区", "445300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("445302", "云城区", "445300", 3, false));
		// Three 县 rows, 445321 to 445323, follow the single district and precede the one 市 row,
		// 445381.
		areaList.add(IServerAreaComponents.getAreaComponent("445321", "新兴县", "445300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445322", "郁南县", "445300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445323", "云安县", "445300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445381", "罗定市", "445300", 3, false));
		// The caller receives the list in the order the rows were added here.
		return areaList;
	}
}
