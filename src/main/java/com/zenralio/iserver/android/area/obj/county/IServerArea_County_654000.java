package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_654000 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Numbering starts at "654002", not "654001", and no entry here uses "654001", so a lookup
		// for that code finds nothing in this table.
		areaList.add(IServerAreaComponents.getAreaComponent("654002",
				"伊宁市", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654003",
				"奎屯市", "654000", 3, false));
		// After "654002" and "654003" the codes resume at "654021" and run without gaps to
		// "654028".
		areaList.add(IServerAreaComponents.getAreaComponent("654021",
				"伊宁县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654022",
				"察布查尔县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654023",
				"霍城县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654024",
				"巩留县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654025",
				"新源县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654026",
				"昭苏县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654027",
				"特克斯县", "654000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("654028",
				"尼勒克县", "654000", 3, false));
		return areaList;
	}

}
