package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450400 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Index 0 is the single entry passed true.
		areaList.add(IServerAreaComponents.getAreaComponent("450401", "市辖区", "450400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450403", "万秀区", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450404", "蝶山区", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450405", "长洲区", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450421", "苍梧县", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450422", "藤县", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450423", "蒙山县", "450400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450481", "岑溪市", "450400", 3, false));
		return areaList;
	}
}
