/*
 * Returns a newly built list of the seven child areas under 210800, each made by getAreaComponent
 * with parent 210800 and the value 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210800 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only 210801 passes true as the final argument.
		areaList.add(IServerAreaComponents.getAreaComponent("210801", "市辖区", "210800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210802", "站前区", "210800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210803", "西市区", "210800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210804", "鲅鱼圈区", "210800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210811", "老边区", "210800", 3, false));
		// Codes go from 210811 straight to 210881, and 210882 closes the list.
		areaList.add(IServerAreaComponents.getAreaComponent("210881", "盖州市", "210800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210882", "大石桥市", "210800", 3, false));
		return areaList;
	};


}
