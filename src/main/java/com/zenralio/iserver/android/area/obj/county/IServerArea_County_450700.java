package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450700 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Index 0 holds the single entry passed true; later entries are false.
		areaList.add(IServerAreaComponents.getAreaComponent("450701", "市辖区", "450700", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450702", "钦南区", "450700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450703", "钦北区", "450700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450721", "灵山县", "450700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450722", "浦北县", "450700", 3, false));
		return areaList;
	}
}
