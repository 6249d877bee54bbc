/*
 * Builds a fresh eight-entry list of area components under parent code "420900", with the "420901"
 * entry first and the only one flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420900 {

	public IServerArea_County_420900() {
	}

	/**
	 * Each call constructs a new ArrayList, so edits a caller makes to the returned list do not
	 * show up in the next call's result.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("420901", "市辖区", "420900", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420902", "孝南区", "420900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420921", "孝昌县", "420900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420922", "大悟县", "420900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420923", "云梦县", "420900", 3, false));
		// The last three codes are "420981", "420982" and "420984"; "420983" is skipped, so the
		// final element at index 7 is "420984".
		areaList.add(IServerAreaComponents.getAreaComponent("420981", "应城市", "420900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420982", "安陆市", "420900", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420984", "汉川市", "420900", 3, false));
		return areaList;
	}
}
