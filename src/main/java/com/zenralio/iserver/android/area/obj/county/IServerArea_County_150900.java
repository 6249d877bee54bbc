/*
 * Returns the twelve child areas of parent code 150900 as a fresh ArrayList, filled by one
 * getAreaComponent call per entry with the parent code and the value 3 repeated on each. Nothing
 * is cached, so callers can change the returned list without affecting later calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_150900 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The 150901 entry is the only one here with the final flag set to true.
		areaList.add(IServerAreaComponents.getAreaComponent("150901", "市辖区", "150900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("150902", "集宁区", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150921", "卓资县", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150922", "化德县", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150923", "商都县", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150924", "兴和县", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150925", "凉城县", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150926", "察哈尔右翼前旗", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150927", "察右中旗", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150928", "察哈尔右翼后旗", "150900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150929", "四子王旗", "150900", 3, false));
		// Codes jump from 150929 to 150981 with no entries between, and the list still keeps
		// ascending order.
		areaList.add(IServerAreaComponents.getAreaComponent("150981", "丰镇市", "150900", 3, false));
		return areaList;
	};


}
