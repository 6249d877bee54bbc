package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450300 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		// The list is allocated anew on each call, so changes made by one caller never reach
		// another.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The first entry is the only one given true; entries after it all pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("450301", "市辖区", "450300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450302", "秀峰区", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450303", "叠彩区", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450304", "象山区", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450305", "七星区", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450311", "雁山区", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450321", "阳朔县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450322", "临桂县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450323", "灵川县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450324", "全州县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450325", "兴安县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450326", "永福县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450327", "灌阳县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450328", "龙胜各族自治县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450329", "资源县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450330", "平乐县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450331", "荔浦县", "450300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450332", "恭城县", "450300", 3, false));
		// The returned list holds eighteen entries, from "450301" through "450332".
		return areaList;
	}
}
