package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450800 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This is the only entry passed true, and it comes before the ascending codes "450802" to
		// "450881".
		areaList.add(IServerAreaComponents.getAreaComponent("450801", "市辖区", "450800", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450802", "港北区", "450800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450803", "港南区", "450800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450804", "覃塘区", "450800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450821", "平南县", "450800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450881", "桂平市", "450800", 3, false));
		return areaList;
	}
}
