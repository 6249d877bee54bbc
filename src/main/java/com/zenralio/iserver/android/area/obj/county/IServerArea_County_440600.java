/*
 * Returns a fresh list of Foshan's six level_type 3 entries under "440600"; the 市辖区 row "440601"
 * comes first and alone carries true, followed by "440604" through "440608" with false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 佛山市6个区县
 */
public class IServerArea_County_440600 { //佛山市6个区
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("440601", "市辖区", "440600", 3, true));
		// The list jumps from 440601 to 440604, so list position and id suffix do not match.
		areaList.add(IServerAreaComponents.getAreaComponent("440604", "禅城区", "440600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440605", "南海区", "440600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440606", "顺德区", "440600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440607", "三水区", "440600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440608", "高明区", "440600", 3, false));
		return areaList;
	}
}
