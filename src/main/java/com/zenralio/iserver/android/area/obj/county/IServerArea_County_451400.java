package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_451400 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Index 0 is the single entry passed true.
		areaList.add(IServerAreaComponents.getAreaComponent("451401", "市辖区", "451400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("451402", "江州区", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451421", "扶绥县", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451422", "宁明县", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451423", "龙州县", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451424", "大新县", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451425", "天等县", "451400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451481", "凭祥市", "451400", 3, false));
		return areaList;
	}
}
