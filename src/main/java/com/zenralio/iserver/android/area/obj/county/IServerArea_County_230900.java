/*
 * Builds a five-entry list under parent "230900" on each call. "230901" comes first and is the
 * only entry passed true as the fifth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230900 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230901", "市辖区", "230900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("230902", "新兴区", "230900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230903", "桃山区", "230900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230904", "茄子河区", "230900", 3, false));
		// The last entry, 230921, follows 230904, which leaves a gap in the code sequence.
		areaList.add(IServerAreaComponents.getAreaComponent("230921", "勃利县", "230900", 3, false));

		return areaList;
	}

}
