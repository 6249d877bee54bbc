package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_451200 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		// The list is created fresh on each call, so edits by one caller do not show up in
		// another's result.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry is passed true; the others are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("451201", "市辖区", "451200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("451202", "金城江区", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451221", "南丹县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451222", "天峨县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451223", "凤山县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451224", "东兰县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451225", "罗城仫佬族自治县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451226", "环江毛南族自治县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451227", "巴马瑶族自治县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451228", "都安瑶族自治县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451229", "大化瑶族自治县", "451200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451281", "宜州市", "451200", 3, false));
		// The list ends with "451281", making twelve entries in all.
		return areaList;
	}
}
