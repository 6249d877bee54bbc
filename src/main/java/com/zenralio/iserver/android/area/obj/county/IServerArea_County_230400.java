/*
 * Builds a new nine-entry list of children of "230400" on every call, in ascending code order from
 * "230401" to "230422". Only the "230401" entry is given true as its fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230400 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// The third argument repeats the class's own code, which ties every entry in this list to
		// the same parent.
		areaList.add(IServerAreaComponents.getAreaComponent("230401", "市辖区", "230400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("230402", "向阳区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230403", "工农区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230404", "南山区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230405", "兴安区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230406", "东山区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230407", "兴山区", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230421", "萝北县", "230400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230422", "绥滨县", "230400", 3, false));

		// Nothing is cached, so each call makes nine getAreaComponent calls again.
		return areaList;
	}

}
