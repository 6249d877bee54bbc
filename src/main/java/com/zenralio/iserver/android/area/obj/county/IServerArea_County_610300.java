/*
 * Returns a fresh list of the thirteen area entries whose parent code is 610300. It is built in
 * the written order on every call, so callers never share one list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610300 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first row, 610301, is the only one in the list passed true; the rest pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("610301", "市辖区", "610300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610302", "渭滨区", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610303", "金台区", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610304", "陈仓区", "610300", 3, false));
		// After 610304 the codes continue at 610322 and skip 610325, so a code's position in the
		// list cannot be worked out from its digits.
		areaList.add(IServerAreaComponents.getAreaComponent("610322", "凤翔县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610323", "岐山县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610324", "扶风县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610326", "眉县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610327", "陇县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610328", "千阳县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610329", "麟游县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610330", "凤县", "610300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610331", "太白县", "610300", 3, false));
		return areaList;
	}
}
