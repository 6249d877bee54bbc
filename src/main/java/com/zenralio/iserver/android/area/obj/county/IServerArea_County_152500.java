/*
 * Produces the twelve child areas under code 152500: a new ArrayList is created on every call and
 * filled in ascending code order, each entry built by getAreaComponent with parent 152500, the
 * value 3 and false as the last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_152500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// No entry in this list passes true, so a caller scanning for a flagged entry finds none
		// here.
		areaList.add(IServerAreaComponents.getAreaComponent("152501", "二连浩特市", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152502", "锡林浩特市", "152500", 3, false));
		// Code 152521 is skipped; entries go straight from 152502 to 152522.
		areaList.add(IServerAreaComponents.getAreaComponent("152522", "阿巴嘎旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152523", "苏尼特左旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152524", "苏尼特右旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152525", "东乌珠穆沁旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152526", "西乌珠穆沁旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152527", "太仆寺旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152528", "镶黄旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152529", "正镶白旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152530", "正蓝旗", "152500", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152531", "多伦县", "152500", 3, false));
		return areaList;
	};


}
