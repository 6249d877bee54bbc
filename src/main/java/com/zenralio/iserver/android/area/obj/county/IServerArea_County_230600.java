/*
 * Assembles ten children of parent code "230600" into a list made fresh on each call. The "230601"
 * entry comes first with a true fifth argument, and the nine after it have false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230600 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230601", "市辖区", "230600", 3, true));
		// From here the codes run 230602 through 230606 without gaps, then restart at 230621 for
		// the remaining four.
		areaList.add(IServerAreaComponents.getAreaComponent("230602", "萨尔图区", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230603", "龙凤区", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230604", "让胡路区", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230605", "红岗区", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230606", "大同区", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230621", "肇州县", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230622", "肇源县", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230623", "林甸县", "230600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230624", "杜尔伯特县", "230600", 3, false));

		// The size is always ten, since nothing in this method filters or sorts.
		return areaList;
	}

}
