/*
 * Builds the fourteen child entries under parent id "450000". Each one is created through
 * IServerAreaComponents.getAreaComponent with the shared parent id, level 2 and false. The entries
 * are added to a new list, which is returned. Since nothing is stored, repeated calls give equal
 * but separate lists.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_450000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "450000";
		// Level is 2 for every entry below, the same as in the other lists of this kind.
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("450100", "南宁市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450200", "柳州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450300", "桂林市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450400", "梧州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450500", "北海市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450600", "防城港市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450700", "钦州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450800", "贵港市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("450900", "玉林市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451000", "百色市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451100", "贺州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451200", "河池市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451300", "来宾市", parentId, level, false));
		// This is the last of fourteen entries. The ids run from 450100 to 451400 with no gaps, so
		// index i holds 450100 + 100*i; index 13 gives 451400.
		areaList.add(IServerAreaComponents.getAreaComponent("451400", "崇左市", parentId, level, false));

		return areaList;
	}
}
