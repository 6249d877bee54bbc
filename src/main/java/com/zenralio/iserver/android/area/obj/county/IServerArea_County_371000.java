/*
 * Returns the five child entries of parent code 371000 in ascending code order, each sharing the
 * parent's first four digits 3710.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371000 {

	/**
	 * 威海市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A new list is made per call, so callers may modify it freely.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this entry is passed true; the four after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371001", "市辖区", "371000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371002", "环翠区", "371000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371081", "文登市", "371000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371082", "荣成市", "371000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371083", "乳山市", "371000", 3, false));
		return areaList;
	}
}
