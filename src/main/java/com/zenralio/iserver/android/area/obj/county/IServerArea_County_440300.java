/*
 * Returns the district-level entries for parent id "440300" (深圳市), all at level_type 3; each id
 * keeps the parent's first four digits, so "440303" sits under "440300", and only the 01 entry
 * passes true as its last flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 深圳市7个区县
 */
public class IServerArea_County_440300 { //深圳市7个区
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		// A new list is built on every call, so a caller that edits it leaves later calls
		// unaffected.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("440301", "市辖区", "440300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("440303", "罗湖区", "440300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440304", "福田区", "440300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440305", "南山区", "440300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440306", "宝安区", "440300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440307", "龙岗区", "440300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440308", "盐田区", "440300", 3, false));
		return areaList;
	}
}
