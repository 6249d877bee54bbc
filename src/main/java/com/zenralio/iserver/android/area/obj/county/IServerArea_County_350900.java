/*
 * Returns a newly created list of the ten areas filed under parent code 350900, each built by
 * getAreaComponent with level 3 and appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_350900 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this entry passes true; the nine after it pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("350901", "市辖区", "350900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("350902", "蕉城区", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350921", "霞浦县", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350922", "古田县", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350923", "屏南县", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350924", "寿宁县", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350925", "周宁县", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350926", "柘荣县", "350900", 3, false));
		// The last two codes, 350981 and 350982, close the list because the entries are kept in
		// numeric order.
		areaList.add(IServerAreaComponents.getAreaComponent("350981", "福安市", "350900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("350982", "福鼎市", "350900", 3, false));
		return areaList;
	}
}
