/*
 * Returns Jieyang's six entries for parent "445200" as a freshly built ArrayList, every row at
 * level_type 3 and added in ascending id order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 揭阳市6个区县
 */
public class IServerArea_County_445200 { //揭阳市6个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this 01 row passes true as its final argument.
		areaList.add(IServerAreaComponents.getAreaComponent("445201", "市辖区", "445200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("445202", "榕城区", "445200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445221", "揭东县", "445200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445222", "揭西县", "445200", 3, false));
		// The ids skip 445223, going from 445222 to 445224, so the list index and the id suffix
		// stay out of step.
		areaList.add(IServerAreaComponents.getAreaComponent("445224", "惠来县", "445200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445281", "普宁市", "445200", 3, false));
		return areaList;
	}
}
