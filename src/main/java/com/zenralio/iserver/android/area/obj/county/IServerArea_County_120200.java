/*
 * Returns a new list of the three area components under parent code 120200, codes 120221, 120223
 * and 120225, each made with the trailing arguments 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_120200 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("120221", "宁河县", "120200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120223", "静海县", "120200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120225", "蓟县", "120200",3,false));
		return areaList;
	}
}
