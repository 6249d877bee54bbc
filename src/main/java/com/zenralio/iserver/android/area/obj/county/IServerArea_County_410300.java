/*
 * Returns the sixteen child entries of parent code 410300, appended in ascending code order from
 * 410301 to 410381. Each is created through IServerAreaComponents.getAreaComponent with that
 * parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 洛阳市
 * 
 */
public class IServerArea_County_410300 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		// A new list is made per call; the caller owns it, so sorting or filtering it does not
		// change what later calls return.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the only entry passed true; the fifteen after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("410301", "市辖区", "410300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("410302", "老城区", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410303", "西工区", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410304", "廛河回族区", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410305", "涧西区", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410306", "吉利区", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410307", "洛龙区", "410300", 3, false));
		// The codes jump from 410307 to 410322; only the codes written out become entries.
		areaList.add(IServerAreaComponents.getAreaComponent("410322", "孟津县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410323", "新安县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410324", "栾川县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410325", "嵩县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410326", "汝阳县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410327", "宜阳县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410328", "洛宁县", "410300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410329", "伊川县", "410300", 3, false));
		// This is the last entry; after 410329 the list goes straight to 410381, with no codes
		// between them.
		areaList.add(IServerAreaComponents.getAreaComponent("410381", "偃师市", "410300", 3, false));
		return areaList;
	}
}
