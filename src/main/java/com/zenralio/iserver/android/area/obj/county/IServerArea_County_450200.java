package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450200 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		// A fresh ArrayList is built per call, so callers own the result.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// This is the only entry flagged true, and it sits at index 0.
		areaList.add(IServerAreaComponents.getAreaComponent("450201", "市辖区", "450200", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450202", "城中区", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450203", "鱼峰区", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450204", "柳南区", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450205", "柳北区", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450221", "柳江县", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450222", "柳城县", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450223", "鹿寨县", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450224", "融安县", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450225", "融水苗族自治县", "450200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450226", "三江侗族自治县", "450200", 3, false));
		return areaList;
	}
}
