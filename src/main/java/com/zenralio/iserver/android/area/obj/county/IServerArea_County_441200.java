/*
 * Returns Zhaoqing's nine entries beneath "441200" as a new ArrayList; every row uses level_type 3
 * and the field order noted in the class, and only "441201" is flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 肇庆市9个区县
 */
public class IServerArea_County_441200 { //肇庆市9个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("441201", "市辖区", "441200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("441202", "端州区", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441203", "鼎湖区", "441200", 3, false));
		// The four 县 rows run 441223 to 441226 with no gap, then two 市 rows in the 8x range close
		// the list, so the whole list stays in ascending id order after the 01 row.
		areaList.add(IServerAreaComponents.getAreaComponent("441223", "广宁县", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441224", "怀集县", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441225", "封开县", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441226", "德庆县", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441283", "高要市", "441200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441284", "四会市", "441200", 3, false));
		return areaList;
	}
}
