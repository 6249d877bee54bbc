/*
 * Builds the six child areas under parent code 341300 from literals and returns them in a newly
 * made ArrayList on each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 宿州市
 *
 */
public class IServerArea_County_341300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// Only this entry passes true last; the remaining five, 341302 through 341324, pass false
		// and share the 3413 prefix.
		area_list.add(IServerAreaComponents.getAreaComponent("341301", "市辖区", "341300", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("341302", "埇桥区", "341300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341321", "砀山县", "341300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341322", "萧县", "341300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341323", "灵璧县", "341300", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("341324", "泗县", "341300", 3, false));
		return area_list;
	}
}
