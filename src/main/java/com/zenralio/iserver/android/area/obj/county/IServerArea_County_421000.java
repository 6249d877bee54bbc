/*
 * Returns a newly built list of nine area components whose third argument is "421000", the same
 * number that ends the class name.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_421000 {

	public IServerArea_County_421000() {
	}

	/**
	 * Entries come back in add order, and every first-argument code begins with "4210", the first
	 * four digits of the parent code.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Only this "421001" entry passes true; the following eight all pass false.
		areaList.add(IServerAreaComponents.getAreaComponent("421001", "市辖区", "421000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("421002", "沙市区", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421003", "荆州区", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421022", "公安县", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421023", "监利县", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421024", "江陵县", "421000", 3, false));
		// Codes here run "421081", "421083", "421087", so they cannot be used as positions in the
		// list.
		areaList.add(IServerAreaComponents.getAreaComponent("421081", "石首市", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421083", "洪湖市", "421000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("421087", "松滋市", "421000", 3, false));
		return areaList;
	}
}
