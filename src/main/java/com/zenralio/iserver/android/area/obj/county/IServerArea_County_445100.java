/*
 * Builds Chaozhou's four level_type 3 entries under "445100" in a new list, "445101" first with
 * true and the other three with false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 潮州市4个区县
 */
public class IServerArea_County_445100 { //潮州市4个区
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("445101", "市辖区", "445100", 3, true));
		// These names repeat the 潮州市 prefix, unlike the 市辖区 row above them.
		areaList.add(IServerAreaComponents.getAreaComponent("445102", "潮州市湘桥区", "445100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445121", "潮州市潮安县", "445100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445122", "潮州市饶平县", "445100", 3, false));
		return areaList;
	}
}
