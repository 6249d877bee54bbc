package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450500 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this leading entry passes true; the three that follow it pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("450501", "市辖区", "450500", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450502", "海城区", "450500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450503", "银海区", "450500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450512", "铁山港区", "450500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450521", "合浦县", "450500", 3, false));
		return areaList;
	}
}
