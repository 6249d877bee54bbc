/*
 * Creates a new list of 12 area components under parent code 320500 each time getCountyList runs.
 * It adds them in ascending code order via IServerAreaComponents.getAreaComponent with the
 * constant 3, and the caller owns the returned list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320500 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Index 0, code 320501, is the single entry passing true, and all others pass false.
		county_list.add(IServerAreaComponents.getAreaComponent("320501", "市辖区", "320500", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320502", "沧浪区", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320503", "平江区", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320504", "金阊区", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320505", "苏州高新区虎丘区", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320506", "吴中区", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320507", "相城区", "320500", 3, false));
		// Codes jump from 320507 to 320581 here, so positions and codes do not line up; find an
		// entry by its code string.
		county_list.add(IServerAreaComponents.getAreaComponent("320581", "常熟市", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320582", "张家港市", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320583", "昆山市", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320584", "吴江市", "320500", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320585", "太仓市", "320500", 3, false));
		return county_list;
	}
}
