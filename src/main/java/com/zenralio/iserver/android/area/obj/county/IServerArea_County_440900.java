/*
 * Builds Maoming's seven level_type 3 entries under father_id "440900" in a fresh list each call,
 * ordered by id after the leading 市辖区 row, which is the sole entry flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 茂名市7个区县
 */
public class IServerArea_County_440900 { //茂名市7个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("440901", "市辖区", "440900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("440902", "茂南区", "440900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440903", "茂港区", "440900", 3, false));
		// The 县 entry with code 440923 sits between the 0x districts and the 98x cities, keeping
		// the list in ascending id order.
		areaList.add(IServerAreaComponents.getAreaComponent("440923", "电白县", "440900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440981", "高州市", "440900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440982", "化州市", "440900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440983", "信宜市", "440900", 3, false));
		return areaList;
	}
}
