/*
 * Returns a new list of eight area components under parent code "422800"; unlike most of the
 * sibling tables, none of the entries is flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_422800 {

	public IServerArea_County_422800() {
	}

	/**
	 * The list starts directly with "422801" and passes false for all eight entries, so a caller
	 * looking for a true-flagged entry in this list finds none.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("422801", "恩施市", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422802", "利川市", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422822", "建始县", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422823", "巴东县", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422825", "宣恩县", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422826", "咸丰县", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422827", "来凤县", "422800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("422828", "鹤峰县", "422800", 3, false));
		return areaList;
	}
}
