/*
 * Builds the fixed list of nine child areas whose parent code is "652900", each created through
 * IServerAreaComponents.getAreaComponent from a code, a name, that parent code, the constant 3 and
 * false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652900 {

	/**
	 * Returns a new list on every call, so changes a caller makes to it do not reach later calls;
	 * entries keep the order of the add calls below.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("652901",
				"阿克苏市", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652922",
				"温宿县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652923",
				"库车县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652924",
				"沙雅县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652925",
				"新和县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652926",
				"拜城县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652927",
				"乌什县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652928",
				"阿瓦提县", "652900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("652929",
				"柯坪县", "652900", 3, false));
		return areaList;
	}

}
