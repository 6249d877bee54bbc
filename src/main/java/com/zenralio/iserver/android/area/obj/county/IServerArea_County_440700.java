/*
 * Builds Jiangmen's entries under father_id "440700", each at level_type 3, as a new ArrayList in
 * the order added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 江门市8个区县
 */
public class IServerArea_County_440700 { //江门市8个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The 01 row is the only one given true as its flag.
		areaList.add(IServerAreaComponents.getAreaComponent("440701", "市辖区", "440700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("440703", "蓬江区", "440700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440704", "江海区", "440700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440705", "新会区", "440700", 3, false));
		// From here the ids move to the 78x range for entries whose names end in 市, yet they keep
		// the same parent and level as the districts above, so level_type alone does not tell
		// these apart from the districts.
		areaList.add(IServerAreaComponents.getAreaComponent("440781", "台山市", "440700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440783", "开平市", "440700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440784", "鹤山市", "440700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440785", "恩平市", "440700", 3, false));
		return areaList;
	}
}
