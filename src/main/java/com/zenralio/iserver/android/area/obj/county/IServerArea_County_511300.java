/*
 * Builds the child list for parent code "511300" from ten IServerAreaComponents.getAreaComponent
 * calls, in ascending code order from "511301" to "511381". Every call passes 3 as the fourth
 * argument, and each call to getCountyList returns a separate ArrayList.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511300
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this entry, whose code ends in "01", is passed true. The nine after it pass false,
		// so the flag marks exactly one item in the list.
		areaList.add(IServerAreaComponents.getAreaComponent("511301", "市辖区", "511300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511302", "顺庆区", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511303", "高坪区", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511304", "嘉陵区", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511321", "南部县", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511322", "营山县", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511323", "蓬安县", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511324", "仪陇县", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511325", "西充县", "511300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511381", "阆中市", "511300", 3, false));
		return areaList;
	}
}
