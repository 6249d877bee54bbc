/*
 * Returns a new ArrayList of the twenty area components under parent code 130400. Each is built by
 * IServerAreaComponents.getAreaComponent from a code, a name, the parent code, the constant 3 and
 * a boolean that is true only for the first entry.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130400 {
	/**
	 * No field is kept between calls, so every call rebuilds the twenty-entry list in the same add
	 * order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Like the other codes ending in 01 under a 13xx00 parent, this is the only entry in the
		// list passed true.
		areaList.add(IServerAreaComponents.getAreaComponent("130401", "市辖区", "130400",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130402", "邯山区", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130403", "丛台区", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130404", "复兴区", "130400",3,false));
		// The list has no 130405, so 130406 follows 130404. Later the codes jump from 130421 to
		// 130423 and from 130435 to 130481.
		areaList.add(IServerAreaComponents.getAreaComponent("130406", "峰峰矿区", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130421", "邯郸县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130423", "临漳县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130424", "成安县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130425", "大名县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130426", "涉县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130427", "磁县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130428", "肥乡县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130429", "永年县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130430", "邱县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130431", "鸡泽县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130432", "广平县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130433", "馆陶县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130434", "魏县", "130400",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130435", "曲周县", "130400",3,false));
		// The last entry is the only one in the 13048x range, which keeps the list in ascending
		// code order to its end.
		areaList.add(IServerAreaComponents.getAreaComponent("130481", "武安市", "130400",3,false));
		return areaList;
	}
}
