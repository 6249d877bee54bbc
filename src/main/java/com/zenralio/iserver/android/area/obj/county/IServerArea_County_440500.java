/*
 * Builds a new list of Shantou's entries under father_id "440500", all at level_type 3, keeping
 * the order in which they are added so callers see the 市辖区 row first.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 汕头市8个区县
 */
public class IServerArea_County_440500 { //汕头市8个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this 01 row passes true for the last argument; the seven below pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("440501", "市辖区", "440500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("440507", "龙湖区", "440500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440511", "金平区", "440500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440512", "濠江区", "440500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440513", "潮阳区", "440500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440514", "潮南区", "440500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440515", "澄海区", "440500", 3, false));
		// The one county here takes code "440523", after districts in the 0x and 1x ranges, so the
		// ids skip numbers and cannot be produced by incrementing a counter.
		areaList.add(IServerAreaComponents.getAreaComponent("440523", "南澳县", "440500", 3, false));
		return areaList;
	}
}
