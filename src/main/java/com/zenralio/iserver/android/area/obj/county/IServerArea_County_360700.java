/*
 * Builds and returns a new list of the 19 areas whose parent code is 360700, the longest list in
 * this set. Each area takes one getAreaComponent call with its six-digit code, its name, the
 * parent code 360700, level 3 and a boolean flag. Entries are appended in ascending code order,
 * from 360701 to 360782.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360700 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// As in the other lists, the entry ending in 01 is the only one that passes true.
		areaList.add(IServerAreaComponents.getAreaComponent("360701", "市辖区", "360700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("360702", "章贡区", "360700", 3, false));
		// From 360721 to 360735 the codes run without gaps, giving fifteen consecutive entries.
		areaList.add(IServerAreaComponents.getAreaComponent("360721", "赣县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360722", "信丰县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360723", "大余县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360724", "上犹县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360725", "崇义县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360726", "安远县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360727", "龙南县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360728", "定南县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360729", "全南县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360730", "宁都县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360731", "于都县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360732", "兴国县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360733", "会昌县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360734", "寻乌县", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360735", "石城县", "360700", 3, false));
		// The two 36078x codes close the list because the entries are kept in numeric order.
		areaList.add(IServerAreaComponents.getAreaComponent("360781", "瑞金市", "360700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("360782", "南康市", "360700", 3, false));
		// Each call allocates a new list, so a caller that edits the returned list does not change
		// what later calls return.
		return areaList;
	}
}
