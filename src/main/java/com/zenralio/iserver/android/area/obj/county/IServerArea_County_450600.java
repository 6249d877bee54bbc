package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450600 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This first element is the one entry flagged true; the others are false.
		areaList.add(IServerAreaComponents.getAreaComponent("450601", "市辖区", "450600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450602", "港口区", "450600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450603", "防城区", "450600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450621", "上思县", "450600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450681", "东兴市", "450600", 3, false));
		return areaList;
	}
}
