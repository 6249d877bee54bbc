/*
 * Returns a freshly built list of nine entries whose third argument is "511800". The child codes
 * run in ascending order from "511801" to "511827", and each passes 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511800
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first entry is the only one of the nine passed true. Entries "511802" through
		// "511827" are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("511801", "市辖区", "511800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511802", "雨城区", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511821", "名山县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511822", "荥经县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511823", "汉源县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511824", "石棉县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511825", "天全县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511826", "芦山县", "511800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511827", "宝兴县", "511800", 3, false));
		return areaList;
	}
}
