/*
 * Returns Qingyuan's nine entries beneath "441800", each with level_type 3, in a fresh list led by
 * the 市辖区 row, the sole entry passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 清远市9个区县
 */
public class IServerArea_County_441800 { //清远市9个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("441801", "市辖区", "441800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("441802", "清城区", "441800", 3, false));
		// Ids from 441821 to 441827 skip 441822 and 441824, so they cannot be generated from a
		// running counter.
		areaList.add(IServerAreaComponents.getAreaComponent("441821", "佛冈县", "441800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441823", "阳山县", "441800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441825", "连山县", "441800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441826", "连南瑶族自治县", "441800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441827", "清新县", "441800", 3, false));
		// The two 市 rows in the 88x range close the list, keeping ascending id order.
		areaList.add(IServerAreaComponents.getAreaComponent("441881", "英德市", "441800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441882", "连州市", "441800", 3, false));
		return areaList;
	}
}
