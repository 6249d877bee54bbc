/*
 * Returns a newly allocated list of eighteen entries whose parent code is "513300". The child
 * codes run consecutively from "513321" to "513338", in the order added. No entry ends in "01",
 * and all eighteen pass false as the last argument and 3 as the fourth, so no item carries the
 * true flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_513300
{
	/**
	 * Takes no input and reads no shared state; each call builds and returns a separate ArrayList
	 * from the literal calls below. Changing the list a caller receives does not affect the next
	 * call.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first entry starts the consecutive run. Its code is the parent prefix "5133"
		// followed by "21", and each later entry adds one, up to "38" on the eighteenth.
		areaList.add(IServerAreaComponents.getAreaComponent("513321", "康定县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513322", "泸定县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513323", "丹巴县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513324", "九龙县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513325", "雅江县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513326", "道孚县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513327", "炉霍县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513328", "甘孜县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513329", "新龙县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513330", "德格县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513331", "白玉县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513332", "石渠县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513333", "色达县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513334", "理塘县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513335", "巴塘县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513336", "乡城县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513337", "稻城县", "513300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513338", "得荣县", "513300", 3, false));
		return areaList;
	}
}
