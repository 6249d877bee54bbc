/*
 * Supplies Huizhou's six entries for parent "441300" in a list built afresh on each call, all at
 * level_type 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**	
 * 惠州市6个区县
 */
public class IServerArea_County_441300 { //惠州市6个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The 市辖区 row is the only one with true; the others pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("441301", "市辖区", "441300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("441302", "惠城区", "441300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441303", "惠阳区", "441300", 3, false));
		// After the two 0x districts the ids jump to 441322, so entry position and id suffix do
		// not line up.
		areaList.add(IServerAreaComponents.getAreaComponent("441322", "博罗县", "441300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441323", "惠东县", "441300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441324", "龙门县", "441300", 3, false));
		return areaList;
	}
}
