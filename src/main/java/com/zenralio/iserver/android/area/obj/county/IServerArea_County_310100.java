/*
 * Builds the list of district entries under parent code 310100, one area component per add call.
 * Each entry comes from IServerAreaComponents.getAreaComponent with a six-digit code, a display
 * name, the shared parent code, the constant 3 and a false flag. No state is kept between calls,
 * since getCountyList allocates and fills a new ArrayList every time, so adding to or removing
 * from the returned list does not affect later calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 上海市各市辖区信息
 */
public class IServerArea_County_310100 {

	/**
	 * Always returns a non-empty list of 18 entries, in the order they are added below.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Every entry in this table passes false as the last argument. Each code starts with 3101,
		// the first four digits of the parent code; for example 310101 sits under 310100.
		county_list.add(IServerAreaComponents.getAreaComponent("310101", "黄浦区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310103", "卢湾区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310104", "徐汇区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310105", "长宁区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310106", "静安区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310107", "普陀区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310108", "闸北区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310109", "虹口区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310110", "杨浦区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310112", "闵行区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310113", "宝山区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310114", "嘉定区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310115", "浦东新区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310116", "金山区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310117", "松江区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310118", "青浦区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310119", "南汇区", "310100", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("310120", "奉贤区", "310100", 3, false));
		// Codes ascend but skip values (310101 then 310103, 310110 then 310112), so look an entry
		// up by its code string rather than by its position or by arithmetic on the number.
		return county_list;
	}
}
