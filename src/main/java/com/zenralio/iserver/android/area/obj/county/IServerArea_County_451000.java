package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_451000 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		// A new ArrayList per call means the caller may modify it freely without affecting later
		// calls.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The leading entry is the only one given true; the twelve after it are given false.
		areaList.add(IServerAreaComponents.getAreaComponent("451001", "市辖区", "451000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("451002", "右江区", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451021", "田阳县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451022", "田东县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451023", "平果县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451024", "德保县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451025", "靖西县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451026", "那坡县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451027", "凌云县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451028", "乐业县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451029", "田林县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451030", "西林县", "451000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451031", "隆林各族自治县", "451000", 3, false));
		// Thirteen entries are returned, from "451001" to "451031".
		return areaList;
	}
}
