/*
 * Returns a new list of the fifteen area components under parent code 130200. It starts with
 * 130201, built with the final argument true, followed by fourteen entries built with false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130200 {
	/**
	 * Each call rebuilds the list from scratch, so a caller can change the returned ArrayList
	 * without affecting what later calls return.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// As in the other 13xx00 lists, the code ending in 01 is the only entry passed true.
		areaList.add(IServerAreaComponents.getAreaComponent("130201", "市辖区", "130200",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130202", "路南区", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130203", "路北区", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130204", "古冶区", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130205", "开平区", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130207", "丰南区", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130208", "丰润区", "130200",3,false));
		// Codes jump from 130208 to 130223 here, and later from 130281 to 130283. The order stays
		// ascending throughout.
		areaList.add(IServerAreaComponents.getAreaComponent("130223", "滦县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130224", "滦南县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130225", "乐亭县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130227", "迁西县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130229", "玉田县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130230", "唐海县", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130281", "遵化市", "130200",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130283", "迁安市", "130200",3,false));
		return areaList;
	}
}
