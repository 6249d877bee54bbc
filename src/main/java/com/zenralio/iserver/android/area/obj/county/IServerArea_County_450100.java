/*
 * Builds the county-level entries under parent code "450100" by calling
 * IServerAreaComponents.getAreaComponent once per entry and collecting the results in a new
 * ArrayList. Every call passes "450100" as the parent and 3 as the fourth argument. Each child
 * code keeps the parent's first four digits, so "450122" sits under "4501".
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_450100 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		// A new list is created on every call, so a caller that edits the returned list does not
		// change what later calls return.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry passes true and every later one passes false; it comes first,
		// followed by codes in ascending order.
		areaList.add(IServerAreaComponents.getAreaComponent("450101", "市辖区", "450100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("450102", "兴宁区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450103", "青秀区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450105", "江南区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450107", "西乡塘区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450108", "良庆区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450109", "邕宁区", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450122", "武鸣县", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450123", "隆安县", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450124", "马山县", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450125", "上林县", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450126", "宾阳县", "450100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450127", "横县", "450100", 3, false));
		return areaList;
	}
}
