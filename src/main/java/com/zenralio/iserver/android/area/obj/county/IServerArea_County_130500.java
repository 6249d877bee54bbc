/*
 * Builds a new list of the twenty area components under parent code 130500. Each is created by
 * IServerAreaComponents.getAreaComponent with a code, a name, the parent code, the constant 3 and
 * a boolean. Only the first entry, 130501, is passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130500 {
	/**
	 * A fresh ArrayList is built on each call with no shared state, so two calls return two
	 * distinct list objects filled in the same order.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This flagged 01 entry comes first, and the nineteen entries that follow all pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("130501", "市辖区", "130500",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130502", "桥东区", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130503", "桥西区", "130500",3,false));
		// Codes jump from 130503 to 130521 here. From 130521 they run without a gap up to 130535.
		areaList.add(IServerAreaComponents.getAreaComponent("130521", "邢台县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130522", "临城县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130523", "内丘县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130524", "柏乡县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130525", "隆尧县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130526", "任县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130527", "南和县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130528", "宁晋县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130529", "巨鹿县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130530", "新河县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130531", "广宗县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130532", "平乡县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130533", "威县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130534", "清河县", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130535", "临西县", "130500",3,false));
		// The final two entries, 130581 and 130582, jump past 130536 to 130580, which keeps the
		// list in ascending order.
		areaList.add(IServerAreaComponents.getAreaComponent("130581", "南宫市", "130500",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130582", "沙河市", "130500",3,false));
		return areaList;
	}
}
