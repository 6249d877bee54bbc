/*
 * Returns the five child entries of parent code 371100, added in ascending code order from 371101
 * to 371122 with the constant 3 for each.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371100 {

	/**
	 * 日照市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only the first entry is passed true; the remaining four are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371101", "市辖区", "371100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371102", "东港区", "371100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371103", "岚山区", "371100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371121", "五莲县", "371100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371122", "莒县", "371100", 3, false));
		return areaList;
	}
}
