/*
 * Returns the eight child entries of parent code 371600, appended in ascending order from 371601
 * to 371626. Each one is built through IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371600 {

	/**
	 * 滨州市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// The list is allocated per call, so a caller's edits to it stay with that caller.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this entry is passed true; the seven after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371601", "市辖区", "371600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371602", "滨城区", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371621", "惠民县", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371622", "阳信县", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371623", "无棣县", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371624", "沾化县", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371625", "博兴县", "371600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371626", "邹平县", "371600", 3, false));
		return areaList;
	}
}
