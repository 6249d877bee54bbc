package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为海南市级区域县级区域文件
*/
public class IServerArea_County_460100 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this leading entry passes true; codes then jump to "460105" and ascend.
		areaList.add(IServerAreaComponents.getAreaComponent("460101", "市辖区", "460100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("460105", "秀英区", "460100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("460106", "龙华区", "460100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("460107", "琼山区", "460100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("460108", "美兰区", "460100", 3, false));
		return areaList;
	}
}
