/*
 * Returns the eleven child entries of parent code 410400 in ascending code order, each built with
 * that parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 平顶山市
 * 
 */
public class IServerArea_County_410400 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		// The list is allocated per call, so each caller gets its own list.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this first entry is passed true; the ten after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("410401", "市辖区", "410400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("410402", "新华区", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410403", "卫东区", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410404", "石龙区", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410411", "湛河区", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410421", "宝丰县", "410400", 3, false));
		// The name is passed exactly as written, two inner spaces included, as is the name for
		// 410425.
		areaList.add(IServerAreaComponents.getAreaComponent("410422", "叶  县", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410423", "鲁山县", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410425", "郏  县", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410481", "舞钢市", "410400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410482", "汝州市", "410400", 3, false));
		return areaList;
	}
}
