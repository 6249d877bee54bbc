package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_330200 {

	public static ArrayList<IServerAreaComponents> getCountyList() {

		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		// Only this entry passes true, and because it is added first it is element 0 of the
		// result.
		areaList.add(IServerAreaComponents.getAreaComponent("330201", "市辖区",
				"330200", 3, true));
		// Codes step from 01 to 03, so 330202 does not appear; code that matches entries must
		// compare code strings, not count positions.
		areaList.add(IServerAreaComponents.getAreaComponent("330203", "海曙区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330204", "江东区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330205", "江北区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330206", "北仑区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330211", "镇海区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330212", "鄞州区",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330225", "象山县",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330226", "宁海县",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330281", "余姚市",
				"330200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("330282", "慈溪市",
				"330200", 3, false));
		// Ends the ascending run at 330283, leaving twelve elements in the list before it is
		// returned.
		areaList.add(IServerAreaComponents.getAreaComponent("330283", "奉化市",
				"330200", 3, false));

		return areaList;

	}
}
