package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_451100 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This first entry alone passes true; the remaining four pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("451101", "市辖区", "451100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("451102", "八步区", "451100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451121", "昭平县", "451100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451122", "钟山县", "451100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451123", "富川瑶族自治县", "451100", 3, false));
		return areaList;
	}
}
