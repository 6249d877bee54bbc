/*
 * Returns a newly built list of Zhanjiang's ten entries, all under "440800" and at level_type 3;
 * the 市辖区 row leads and is the only one with true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 湛江市10个区县
 */
public class IServerArea_County_440800 { //湛江市10个区县
	//area_id,area_name,father_id,level_type,is_ctl_city
	public static ArrayList<IServerAreaComponents> getCountyList(){
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("440801", "市辖区", "440800", 3, true));
		// These four district names carry the prefix 湛江市 while the later rows do not, so code that
		// matches on area_name text must allow for both forms.
		areaList.add(IServerAreaComponents.getAreaComponent("440802", "湛江市赤坎区", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440803", "湛江市霞山区", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440804", "湛江市坡头区", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440811", "湛江市麻章区", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440823", "遂溪县", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440825", "徐闻县", "440800", 3, false));
		// The last three ids use the 88x range and still name "440800" as their parent.
		areaList.add(IServerAreaComponents.getAreaComponent("440881", "廉江市", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440882", "雷州市", "440800", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440883", "吴川市", "440800", 3, false));
		return areaList;
	}
}
