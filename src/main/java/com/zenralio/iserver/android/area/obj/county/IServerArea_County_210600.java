/*
 * Returns seven child areas of 210600 in a fresh ArrayList, filled one getAreaComponent call at a
 * time with parent 210600 and the value 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_210600 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Only this first entry, 210601, carries true in the last argument.
		areaList.add(IServerAreaComponents.getAreaComponent("210601", "市辖区", "210600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("210602", "元宝区", "210600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210603", "振兴区", "210600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210604", "振安区", "210600", 3, false));
		// After 210604 the codes skip to 210624 and then to 210681.
		areaList.add(IServerAreaComponents.getAreaComponent("210624", "宽甸满族自治县", "210600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210681", "东港市", "210600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("210682", "凤城市", "210600", 3, false));
		return areaList;
	};


}
