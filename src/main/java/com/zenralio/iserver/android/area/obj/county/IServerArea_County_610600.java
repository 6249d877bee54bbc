/*
 * Builds a new fourteen-entry list of the areas under parent code 610600 on every call. Entries
 * keep the order written, which is rising code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610600 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		// A fresh list on each call means a caller may add or remove rows without affecting what
		// the next caller receives.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// 610601 is the single row passed true; all the others pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("610601", "市辖区", "610600", 3, true));
		// After 610602 the codes jump to 610621 and then step by one up to 610632, each sharing
		// the prefix 6106 with the parent code.
		areaList.add(IServerAreaComponents.getAreaComponent("610602", "宝塔区", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610621", "延长县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610622", "延川县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610623", "子长县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610624", "安塞县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610625", "志丹县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610626", "吴起县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610627", "甘泉县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610628", "富县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610629", "洛川县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610630", "宜川县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610631", "黄龙县", "610600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610632", "黄陵县", "610600", 3, false));
		return areaList;
	}
}
