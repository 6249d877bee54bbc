/*
 * Returns a freshly built list of the ten area entries under parent code 542400, in source order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542400 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		// A new list is made on each call, so changes a caller makes to it do not reach later
		// calls.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Codes run from 542421 to 542430 with no gaps. Every row passes the value 3 and false, so
		// no entry differs from another in those two arguments.
		areaList.add(IServerAreaComponents.getAreaComponent("542421", "那曲县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542422", "嘉黎县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542423", "比如县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542424", "聂荣县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542425", "安多县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542426", "申扎县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542427", "索县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542428", "班戈县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542429", "巴青县", "542400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542430", "尼玛县", "542400", 3, false));
		return areaList;
	}
}
