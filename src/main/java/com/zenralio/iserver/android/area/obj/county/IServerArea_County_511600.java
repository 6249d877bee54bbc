/*
 * Returns a new list of six entries with parent code "511600", in ascending code order. Each entry
 * passes 3, and only the first, "511601", passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511600
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("511601", "市辖区", "511600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511602", "广安区", "511600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511621", "岳池县", "511600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511622", "武胜县", "511600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511623", "邻水县", "511600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511681", "华蓥市", "511600", 3, false));
		return areaList;
	}
}
