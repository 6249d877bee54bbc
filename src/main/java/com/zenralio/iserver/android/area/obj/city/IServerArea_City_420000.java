/*
 * Builds the child entries under parent id "420000" and returns them as a new list. Each of the
 * fourteen entries is made by IServerAreaComponents.getAreaComponent with the shared parent id,
 * level 2 and false. The ids rise in order but are not evenly spaced.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_420000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "420000";
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("420100", "武汉市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420200", "黄石市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420300", "十堰市", parentId, level, false));
		// There is no entry for 420400, because the list jumps from 420300 to 420500. Here the
		// list index cannot be worked out from the id with a fixed step.
		areaList.add(IServerAreaComponents.getAreaComponent("420500", "宜昌市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420600", "襄樊市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420700", "鄂州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420800", "荆门市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420900", "孝感市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421000", "荆州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421100", "黄冈市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421200", "咸宁市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421300", "随州市", parentId, level, false));
		// From here the ids leave the 100-step run: 422800 and then 429000 follow 421300, and the
		// order stays ascending.
		areaList.add(IServerAreaComponents.getAreaComponent("422800", "恩施州", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("429000", "省直辖行政单位", parentId, level, false));

		return areaList;
	}
}
