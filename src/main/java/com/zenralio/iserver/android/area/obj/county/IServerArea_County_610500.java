/*
 * Returns a new list of the twelve area entries under parent code 610500, rebuilt on each call in
 * rising code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610500 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this 610501 row passes true. The eleven later rows pass false, and all rows pass 3.
		areaList.add(IServerAreaComponents.getAreaComponent("610501", "市辖区", "610500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610502", "临渭区", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610521", "华县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610522", "潼关县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610523", "大荔县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610524", "合阳县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610525", "澄城县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610526", "蒲城县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610527", "白水县", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610528", "富平县", "610500", 3, false));
		// The last two codes, 610581 and 610582, follow 610528 directly in the list, so the codes
		// rise but are not contiguous.
		areaList.add(IServerAreaComponents.getAreaComponent("610581", "韩城市", "610500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610582", "华阴市", "610500", 3, false));
		return areaList;
	}
}
