/*
 * Produces the fifteen area components under parent code 120100 as a new ArrayList on each call.
 * Each entry is built by IServerAreaComponents.getAreaComponent from a code, a name, the parent
 * code, the constant 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_120100 {
	/**
	 * The returned list keeps the order of the add calls, which run from 120101 to 120115 with no
	 * gap in the codes.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Every code begins with 1201, the first four digits of the parent code passed as the
		// third argument.
		areaList.add(IServerAreaComponents.getAreaComponent("120101", "和平区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120102", "河东区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120103", "河西区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120104", "南开区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120105", "河北区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120106", "红桥区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120107", "塘沽区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120108", "汉沽区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120109", "大港区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120110", "东丽区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120111", "西青区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120112", "津南区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120113", "北辰区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120114", "武清区", "120100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("120115", "宝坻区", "120100",3,false));
		return areaList;
	}
}
