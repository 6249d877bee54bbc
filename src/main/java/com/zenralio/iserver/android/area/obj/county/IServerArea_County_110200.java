/*
 * Returns a new list of the two area components under parent code 110200, codes 110228 and 110229,
 * each built with the trailing arguments 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_110200 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("110228", "密云县", "110200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110229", "延庆县", "110200",3,false));
		return areaList;
	}
}
