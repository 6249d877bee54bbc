/*
 * Returns Heyuan's seven level_type 3 entries for parent "441600" as a newly built list, starting
 * with the 市辖区 row that alone carries true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 河源市7个区县
 */
public class IServerArea_County_441600 {	//河源市7个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("441601", "市辖区", "441600", 3, true));
		// Only one district follows the 01 row; the remaining five are 县 rows numbered
		// consecutively from 441621 to 441625.
		areaList.add(IServerAreaComponents.getAreaComponent("441602", "源城区", "441600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441621", "紫金县", "441600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441622", "龙川县", "441600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441623", "连平县", "441600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441624", "和平县", "441600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441625", "东源县", "441600", 3, false));
		// Each call yields a separate list, so a caller may modify it without changing later
		// results.
		return areaList;
	} 
}
