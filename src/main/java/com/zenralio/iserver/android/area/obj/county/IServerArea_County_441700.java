/*
 * Supplies Yangjiang's five entries under father_id "441700", all at level_type 3, built into a
 * new ArrayList on each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 阳江市5个区县
 */
public class IServerArea_County_441700 { //阳江市5个区
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The leading 01 row is the only one flagged true.
		areaList.add(IServerAreaComponents.getAreaComponent("441701", "市辖区", "441700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("441702", "江城区", "441700", 3, false));
		// 阳西县 "441721" comes before 阳东县 "441723" because rows are added in id order, not by name.
		areaList.add(IServerAreaComponents.getAreaComponent("441721", "阳西县", "441700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441723", "阳东县", "441700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441781", "阳春市", "441700", 3, false));
		return areaList;
	}
}
