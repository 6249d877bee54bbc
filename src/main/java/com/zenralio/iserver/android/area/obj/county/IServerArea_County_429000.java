/*
 * Builds a new four-entry list of area components under parent code "429000", none of them flagged
 * true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_429000 {

	public IServerArea_County_429000() {
	}

	/**
	 * Codes start at "429004" rather than "429001", so the first element's code is "429004"; each
	 * call returns a fresh list in this order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("429004", "仙桃市", "429000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("429005", "潜江市", "429000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("429006", "天门市", "429000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("429021", "神农架林区", "429000", 3, false));
		return areaList;
	}
}
