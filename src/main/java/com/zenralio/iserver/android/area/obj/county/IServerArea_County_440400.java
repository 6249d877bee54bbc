/*
 * Supplies Zhuhai's four level_type 3 entries under "440400" as a freshly built list, in insertion
 * order: the 市辖区 row "440401" first with the flag true, then "440402" to "440404" with false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 珠海市4个区县
 */
public class IServerArea_County_440400 { //珠海市4个区
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("440401", "市辖区", "440400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("440402", "香洲区", "440400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440403", "斗门区", "440400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440404", "金湾区", "440400", 3, false));
		return areaList;
	}
}
