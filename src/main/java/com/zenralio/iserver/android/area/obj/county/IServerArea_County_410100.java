/*
 * Returns the thirteen child entries of parent code 410100, appended in ascending code order. Each
 * is built by IServerAreaComponents.getAreaComponent with that parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 郑州市
 * 
 */
public class IServerArea_County_410100 {
	public static ArrayList<IServerAreaComponents> getCountyList() {

		// A fresh list is made on every call; the caller owns it, and changes to it leave later
		// calls unaffected.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first entry is the only one passed true; the twelve after it are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("410101", "市辖区", "410100", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("410102", "中原区", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410103", "二七区", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410104", "管城回族区", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410105", "金水区", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410106", "上街区", "410100", 3, false));
		// The codes skip 410107 here; only the codes written out appear in the list.
		areaList.add(IServerAreaComponents.getAreaComponent("410108", "惠济区", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410122", "中牟县", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410181", "巩义市", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410182", "荥阳市", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410183", "新密市", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410184", "新郑市", "410100", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("410185", "登封市", "410100", 3, false));
		return areaList;
	}
}
