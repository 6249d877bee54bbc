/*
 * Builds a new ArrayList of the seven child areas under 210500, each created by getAreaComponent
 * with parent 210500 and the value 3, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// 210501 is the sole entry passing true as the last argument.
		areaList.add(IServerAreaComponents.getAreaComponent("210501", "市辖区", "210500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210502", "平山区", "210500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210503", "溪湖区", "210500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210504", "明山区", "210500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210505", "南芬区", "210500", 3, false));
		// After 210505 the codes resume at 210521, and the list ends at 210522.
		areaList.add(IServerAreaComponents.getAreaComponent("210521", "本溪满族自治县", "210500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210522", "桓仁满族自治县", "210500", 3, false));
		return areaList;
	};


}
