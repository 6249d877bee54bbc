/*
 * Returns the seven child entries of parent code 370900. Each entry is built by
 * IServerAreaComponents.getAreaComponent with that parent code and the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370900 {

	/**
	 * 泰安市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A fresh list is made on every call, so changes a caller makes do not carry over to the
		// next call.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This first entry, 370901, is the only one passed true; the other six are passed false.
		areaList.add(IServerAreaComponents.getAreaComponent("370901", "市辖区", "370900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("370902", "泰山区", "370900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370903", "岱岳区", "370900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370921", "宁阳县", "370900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370923", "东平县", "370900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370982", "新泰市", "370900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("370983", "肥城市", "370900", 3, false));
		return areaList;
	}
}
