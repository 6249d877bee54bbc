/*
 * Builds the twenty-one child entries under parent id "440000". Each one is made by
 * IServerAreaComponents.getAreaComponent with its id and name plus the shared parent id and level
 * 2. Unlike the other lists of this kind, the last argument here is not always false. The entries
 * are returned in a new list, in ascending id order.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_440000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "440000";
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("440100", "广州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440200", "韶关市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440300", "深圳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440400", "珠海市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440500", "汕头市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440600", "佛山市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440700", "江门市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440800", "湛江市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("440900", "茂名市", parentId, level, false));
		// Ids 441000 and 441100 are absent, so the list steps straight from 440900 to 441200.
		areaList.add(IServerAreaComponents.getAreaComponent("441200", "肇庆市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441300", "惠州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441400", "梅州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441500", "汕尾市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441600", "河源市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441700", "阳江市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("441800", "清远市", parentId, level, false));
		// Only 441900 and 442000 pass true as the last argument. Every other entry in this method,
		// and in the other methods of this kind, passes false.
		areaList.add(IServerAreaComponents.getAreaComponent("441900", "东莞市", parentId, level, true));
		areaList.add(IServerAreaComponents.getAreaComponent("442000", "中山市", parentId, level, true));
		// After 442000 the ids jump to the 4451xx range. The order stays ascending, so index 18
		// holds 445100 and index 20, the last, holds 445300.
		areaList.add(IServerAreaComponents.getAreaComponent("445100", "潮州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445200", "揭阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("445300", "云浮市", parentId, level, false));

		return areaList;
	}
}
