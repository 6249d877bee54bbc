/*
 * Builds a new list of eight entries for parent code "511700", added in ascending code order from
 * "511701" to "511781". Each call to getCountyList allocates its own ArrayList.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_511700
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this "01" entry gets true. The seven after it get false, and all eight pass 3 as
		// the fourth argument.
		areaList.add(IServerAreaComponents.getAreaComponent("511701", "市辖区", "511700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("511702", "通川区", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511721", "达县", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511722", "宣汉县", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511723", "开江县", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511724", "大竹县", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511725", "渠县", "511700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("511781", "万源市", "511700", 3, false));
		return areaList;
	}
}
