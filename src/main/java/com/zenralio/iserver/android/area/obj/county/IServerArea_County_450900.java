package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450900 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry passes true; the six after it, "450902" through "450981", pass
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("450901", "市辖区", "450900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450902", "玉州区", "450900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450921", "容县", "450900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450922", "陆川县", "450900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450923", "博白县", "450900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450924", "兴业县", "450900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450981", "北流市", "450900", 3, false));
		return areaList;
	}
}
