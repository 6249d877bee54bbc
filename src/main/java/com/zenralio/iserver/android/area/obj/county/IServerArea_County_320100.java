/*
 * Builds a new list of 14 area components under parent code 320100 on every call to getCountyList,
 * in ascending code order. Each entry comes from IServerAreaComponents.getAreaComponent with its
 * own code and name, the shared parent code 320100 and the constant 3. Nothing is cached, so the
 * returned list belongs to the caller.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320100 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// The first entry, 320101, is the only one here passing true as the last argument, and
		// every later entry passes false. Code that relies on list position finds it at index 0.
		county_list.add(IServerAreaComponents.getAreaComponent("320101", "市辖区", "320100", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320102", "玄武区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320103", "白下区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320104", "秦淮区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320105", "建邺区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320106", "鼓楼区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320107", "下关区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320111", "浦口区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320113", "栖霞区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320114", "雨花台区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320115", "江宁区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320116", "六合区", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320124", "溧水县", "320100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320125", "高淳县", "320100", 3, false));
		return county_list;
	}
}
