/*
 * Returns a new list of twelve area entries under parent code 610700, built in rising code order
 * each time it is called.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610700 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		// Nothing is cached, so every call rebuilds the list and calls getAreaComponent twelve
		// times.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only 610701 passes true. The other eleven rows pass false, and every row passes 3.
		areaList.add(IServerAreaComponents.getAreaComponent("610701", "市辖区", "610700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610702", "汉台区", "610700", 3, false));
		// Codes go from 610702 to 610721, then step by one to 610730, all starting with the
		// parent's digits 6107.
		areaList.add(IServerAreaComponents.getAreaComponent("610721", "南郑县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610722", "城固县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610723", "洋县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610724", "西乡县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610725", "勉县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610726", "宁强县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610727", "略阳县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610728", "镇巴县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610729", "留坝县", "610700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610730", "佛坪县", "610700", 3, false));
		return areaList;
	}
}
