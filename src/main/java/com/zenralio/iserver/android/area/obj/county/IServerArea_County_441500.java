/*
 * Builds Shanwei's five entries beneath "441500", each at level_type 3, in a fresh list whose
 * first row, "441501", is the only one passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 汕尾市5个区县
 */
public class IServerArea_County_441500 { //汕尾市5个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("441501", "市辖区", "441500", 3, true));
		// The name is just 城区, with nothing of the city in it; the link to the parent comes only
		// from father_id "441500".
		areaList.add(IServerAreaComponents.getAreaComponent("441502", "城区", "441500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441521", "海丰县", "441500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441523", "陆河县", "441500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441581", "陆丰市", "441500", 3, false));
		return areaList;
	}
}
