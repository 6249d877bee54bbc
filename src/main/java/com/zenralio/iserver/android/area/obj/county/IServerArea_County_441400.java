/*
 * Returns Meizhou's nine level_type 3 entries under "441400" as a new list, the 市辖区 row first and
 * alone flagged true, then the rest in ascending id order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 梅州市9个区县
 */
public class IServerArea_County_441400 { //梅州市9个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("441401", "市辖区", "441400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("441402", "梅江区", "441400", 3, false));
		// The ids skip 441425 between 441424 and 441426, so the count here cannot be inferred from
		// the highest suffix.
		areaList.add(IServerAreaComponents.getAreaComponent("441421", "梅县", "441400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441422", "大埔县", "441400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441423", "丰顺县", "441400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441424", "五华县", "441400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441426", "平远县", "441400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441427", "蕉岭县", "441400", 3, false));
		// A single 市 row in the 8x range ends the list.
		areaList.add(IServerAreaComponents.getAreaComponent("441481", "兴宁市", "441400", 3, false));
		return areaList;
	}
}
