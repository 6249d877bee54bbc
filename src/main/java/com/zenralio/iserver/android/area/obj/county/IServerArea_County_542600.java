/*
 * Returns a new seven-entry list of the areas under parent code 542600, rebuilt on every call and
 * ordered as written.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542600 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Codes run from 542621 to 542627 without gaps, all prefixed 5426 from the parent code.
		// All rows pass 3 and false, so no entry here differs in those two arguments.
		areaList.add(IServerAreaComponents.getAreaComponent("542621", "林芝县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542622", "工布江达县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542623", "米林县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542624", "墨脱县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542625", "波密县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542626", "察隅县", "542600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542627", "朗县", "542600", 3, false));
		return areaList;
	}
}
