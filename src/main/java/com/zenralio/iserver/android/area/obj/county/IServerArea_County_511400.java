/*
 * Returns a new list of seven entries under parent code "511400", ordered by ascending code from
 * "511401" to "511425". Each is built with fourth argument 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511400
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// The leading "511401" entry alone is passed true. The six others pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("511401", "市辖区", "511400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511402", "东坡区", "511400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511421", "仁寿县", "511400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511422", "彭山县", "511400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511423", "洪雅县", "511400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511424", "丹棱县", "511400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511425", "青神县", "511400", 3, false));
		return areaList;
	}
}
