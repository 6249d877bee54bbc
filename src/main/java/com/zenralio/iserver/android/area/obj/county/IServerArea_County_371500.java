/*
 * Returns the nine child entries of parent code 371500 in ascending code order, each built with
 * that parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371500 {

	/**
	 * 聊城市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A new list is made on every call and is owned by the caller.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the single entry passed true; the other eight are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("371501", "市辖区", "371500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371502", "东昌府区", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371521", "阳谷县", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371522", "莘县", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371523", "茌平县", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371524", "东阿县", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371525", "冠县", "371500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371526", "高唐县", "371500", 3, false));
		// This last entry, 371581, follows 371526 with no codes listed between them.
		areaList.add(IServerAreaComponents.getAreaComponent("371581", "临清市", "371500", 3, false));
		return areaList;
	}
}
