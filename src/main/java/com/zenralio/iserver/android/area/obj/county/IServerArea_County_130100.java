/*
 * Builds the twenty-four area components under parent code 130100 as a fresh ArrayList on each
 * call. Unlike the 1101 and 1201 lists, the first entry, 130101, is created with the final
 * argument true, and the other twenty-three use false. Code that reads that flag therefore finds
 * exactly one flagged entry here.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130100 {
	/**
	 * Entries keep the order of the add calls. The flagged 130101 comes first, then codes 130102
	 * to 130108, then 130121 to 130133, and last 130181 to 130185.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This code is the parent's first four digits followed by 01. Every flagged entry in the
		// 13xx00 lists follows that pattern.
		areaList.add(IServerAreaComponents.getAreaComponent("130101", "市辖区", "130100",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130102", "长安区", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130103", "桥东区", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130104", "桥西区", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130105", "新华区", "130100",3,false));
		// The code goes from 130105 to 130107 here. The list later goes from 130121 to 130123, so
		// list position does not match a code's last two digits.
		areaList.add(IServerAreaComponents.getAreaComponent("130107", "井陉矿区", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130108", "裕华区", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130121", "井陉县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130123", "正定县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130124", "栾城县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130125", "行唐县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130126", "灵寿县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130127", "高邑县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130128", "深泽县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130129", "赞皇县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130130", "无极县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130131", "平山县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130132", "元氏县", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130133", "赵县", "130100",3,false));
		// Codes move into the 13018x range at this point, and the order stays ascending across the
		// jump.
		areaList.add(IServerAreaComponents.getAreaComponent("130181", "辛集市", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130182", "藁城市", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130183", "晋州市", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130184", "新乐市", "130100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130185", "鹿泉市", "130100",3,false));
		return areaList;
	}
}
