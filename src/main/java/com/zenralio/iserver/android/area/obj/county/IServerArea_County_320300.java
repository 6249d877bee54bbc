/*
 * Fills a new ArrayList with 12 area components under parent code 320300 on each call and hands it
 * back, so separate calls never share one list. Entries are added in ascending code order through
 * IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Only this first entry, 320301, passes true. The eleven that follow pass false, and each
		// of their codes begins with 3203 like the parent.
		county_list.add(IServerAreaComponents.getAreaComponent("320301", "市辖区", "320300", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320302", "鼓楼区", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320303", "云龙区", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320304", "九里区", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320305", "贾汪区", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320311", "泉山区", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320321", "丰县", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320322", "沛县", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320323", "铜山县", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320324", "睢宁县", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320381", "新沂市", "320300", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320382", "邳州市", "320300", 3, false));
		// The result is never empty, and its last element is 320382.
		return county_list;
	}
}
