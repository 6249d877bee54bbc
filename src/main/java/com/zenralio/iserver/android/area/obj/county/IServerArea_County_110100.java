/*
 * Builds the list of area components whose parent code is 110100. Each of the sixteen entries is
 * created through IServerAreaComponents.getAreaComponent with a six-digit code, a name, the parent
 * code, the constant 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_110100 {
	/**
	 * A new ArrayList is filled on every call and no field holds it, so changes a caller makes to
	 * the returned list do not reach later calls.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Every code here starts with 1101, the parent's first four digits, and the entries are
		// added in ascending code order.
		areaList.add(IServerAreaComponents.getAreaComponent("110101", "东城区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110102", "西城区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110103", "崇文区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110104", "宣武区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110105", "朝阳区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110106", "丰台区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110107", "石景山区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110108", "海淀区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110109", "门头沟区", "110100",3,false));
		// The codes jump from 110109 to 110111 at this entry, so a code cannot be worked out from
		// its position in the list.
		areaList.add(IServerAreaComponents.getAreaComponent("110111", "房山区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110112", "通州区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110113", "顺义区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110114", "昌平区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110115", "大兴区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110116", "怀柔区", "110100",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("110117", "平谷区", "110100",3,false));
		return areaList;
	}
}
