/*
 * Returns a new ArrayList holding the six child areas of parent 152200, each built by
 * getAreaComponent with the value 3 and a false final flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_152200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// Unlike the 150900 and 210100 lists, no 市辖区 entry with a true flag opens this one; 152201
		// comes first.
		areaList.add(IServerAreaComponents.getAreaComponent("152201", "乌兰浩特市", "152200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152202", "阿尔山市", "152200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152221", "科右前旗", "152200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152222", "科右中旗", "152200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152223", "扎赉特旗", "152200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("152224", "突泉县", "152200", 3, false));
		return areaList;
	};


}
