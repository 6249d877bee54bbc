/*
 * Builds a new list of fourteen area entries under parent code 610100 on each call, in rising code
 * order. Unlike the lists whose parent codes start with 54, its first entry is passed true as the
 * last argument, and it is the only one that is.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610100 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this 610101 row, named 市辖区, passes true. The other thirteen pass false, and all
		// fourteen pass 3.
		areaList.add(IServerAreaComponents.getAreaComponent("610101", "市辖区", "610100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610102", "新城区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610103", "碑林区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610104", "莲湖区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610111", "灞桥区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610112", "未央区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610113", "雁塔区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610114", "阎良区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610115", "临潼区", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610116", "长安区", "610100", 3, false));
		// Codes jump from 610116 to 610122 and again from 610122 to 610124, so the list does not
		// cover a contiguous code range.
		areaList.add(IServerAreaComponents.getAreaComponent("610122", "蓝田县", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610124", "周至县", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610125", "户县", "610100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610126", "高陵县", "610100", 3, false));
		return areaList;
	}
}
