/*
 * Returns a newly built list of nine area components under parent code 320800, added in ascending
 * code order through IServerAreaComponents.getAreaComponent with the constant 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320800 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Only 320801 at index 0 passes true. The other eight entries pass false, and each code
		// shares the prefix 3208 with the parent code.
		county_list.add(IServerAreaComponents.getAreaComponent("320801", "市辖区", "320800", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320802", "清河区", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320803", "楚州区", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320804", "淮阴区", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320811", "清浦区", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320826", "涟水县", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320829", "洪泽县", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320830", "盱眙县", "320800", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320831", "金湖县", "320800", 3, false));
		return county_list;
	}
}
