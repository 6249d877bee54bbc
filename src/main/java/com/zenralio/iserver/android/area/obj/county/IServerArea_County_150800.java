/*
 * Builds the child-area list for parent code 150800: each call creates a new ArrayList and appends
 * eight entries from IServerAreaComponents.getAreaComponent, in ascending code order, each with
 * parent 150800 and the value 3 as fourth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_150800 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry, 150801, passes true as the last argument; the other seven pass
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("150801", "市辖区", "150800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("150802", "临河区", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150821", "五原县", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150822", "磴口县", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150823", "乌拉特前旗", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150824", "乌拉特中旗", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150825", "乌拉特后旗", "150800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("150826", "杭锦后旗", "150800", 3, false));
		return areaList;
	};


}
