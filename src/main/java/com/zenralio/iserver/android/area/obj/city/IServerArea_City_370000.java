/*
 * Builds the seventeen child entries under parent id "370000". The single static method makes a
 * new list, appends each child by calling IServerAreaComponents.getAreaComponent with the child's
 * id and name plus the shared parent id, level 2 and false, and returns the list. No fields are
 * kept, so each call is independent.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_370000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		// A new ArrayList is made on every call, so a caller may add or remove entries without
		// changing what later calls return.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "370000";
		// Level is fixed at 2 for all seventeen entries in this method.
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("370100", "济南市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370200", "青岛市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370300", "淄博市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370400", "枣庄市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370500", "东营市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370600", "烟台市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370700", "潍坊市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370800", "济宁市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370900", "泰安市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371000", "威海市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371100", "日照市", parentId, level, false));
		// Entries are added in ascending id order, 370100 to 371700 in steps of 100, with none
		// skipped. List index i therefore holds id 370100 + 100*i; for example, index 11 holds
		// 371200.
		areaList.add(IServerAreaComponents.getAreaComponent("371200", "莱芜市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371300", "临沂市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371400", "德州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371500", "聊城市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371600", "滨州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371700", "菏泽市", parentId, level, false));

		return areaList;
	}
}
