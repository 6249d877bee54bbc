/*
 * Builds and returns a new list of eight area components under parent code 320400, each made by
 * IServerAreaComponents.getAreaComponent with the constant 3 and listed by ascending code.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320400 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// 320401 is the only entry here passing true. Its name differs from the one used at the
		// same position in most neighbouring tables, so match on the flag or the code rather than
		// the name.
		county_list.add(IServerAreaComponents.getAreaComponent("320401", "常州市区", "320400", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320402", "天宁区", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320404", "钟楼区", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320405", "戚墅堰区", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320411", "新北区", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320412", "武进区", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320481", "溧阳市", "320400", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320482", "金坛市", "320400", 3, false));
		return county_list;
	}
}
