/*
 * Fills and returns a new ArrayList of ten area components under parent code 320900 each time it
 * is called. Every entry is made with IServerAreaComponents.getAreaComponent and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320900 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// 320901 is the single entry passing true, and because it is added first it sits at index
		// 0.
		county_list.add(IServerAreaComponents.getAreaComponent("320901", "市辖区", "320900", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320902", "亭湖区", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320903", "盐都区", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320921", "响水县", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320922", "滨海县", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320923", "阜宁县", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320924", "射阳县", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320925", "建湖县", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320981", "东台市", "320900", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320982", "大丰市", "320900", 3, false));
		// The list ends with 320982; codes run in ascending order but are not consecutive.
		return county_list;
	}
}
