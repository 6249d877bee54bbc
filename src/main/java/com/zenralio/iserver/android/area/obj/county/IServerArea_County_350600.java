/*
 * Builds and returns a new list of the 12 areas under parent code 350600. Each call to
 * getAreaComponent passes the same parent code and level 3, and the entries go in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350600 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this opening entry passes true as the final flag.
		areaList.add(IServerAreaComponents.getAreaComponent("350601", "市辖区", "350600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350602", "芗城区", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350603", "龙文区", "350600", 3, false));
		// The codes jump from 350603 to 350622. The list holds only the codes written here, so a
		// code such as 350621 is not in it.
		areaList.add(IServerAreaComponents.getAreaComponent("350622", "云霄县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350623", "漳浦县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350624", "诏安县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350625", "长泰县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350626", "东山县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350627", "南靖县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350628", "平和县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350629", "华安县", "350600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350681", "龙海市", "350600", 3, false));
		return areaList;
	}
}
