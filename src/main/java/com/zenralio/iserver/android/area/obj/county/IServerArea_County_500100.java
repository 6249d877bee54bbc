/*
 * Returns the nineteen child areas under parent code "500100", with codes "500101" through
 * "500119" and no gaps. Each is built by IServerAreaComponents.getAreaComponent with its name, the
 * parent code, the number 3 and false. Every call creates and fills a new ArrayList, so the
 * returned list is the caller's to change. List order follows the order of the add calls, which is
 * ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_500100 {

	/**
	 * 万州区
	 * 涪陵区
	 * 渝中区
	 * 大渡口区
	 * 江北区
	 * 沙坪坝区
	 * 九龙坡区
	 * 南岸区
	 * 北碚区
	 * 万盛区
	 * 双桥区
	 * 渝北区
	 * 巴南区
	 * 黔江区
	 * 长寿区
	 * 江津区
	 * 合川区
	 * 永川区
	 * 南川区
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// Nothing is cached, so the nineteen factory calls run again on each call to
		// getCountyList.
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Each child code is the parent prefix "5001" plus a two-digit suffix: suffix 01 gives
		// "500101", and the last entry uses 19 to give "500119".
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500101", "万州区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500102", "涪陵区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500103", "渝中区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500104", "大渡口区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500105", "江北区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500106", "沙坪坝区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500107", "九龙坡区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500108", "南岸区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500109", "北碚区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500110", "万盛区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500111", "双桥区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500112", "渝北区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500113", "巴南区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500114", "黔江区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500115", "长寿区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500116", "江津区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500117", "合川区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500118", "永川区", "500100",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500119", "南川区", "500100",
				3, false));
		
		// Callers get all nineteen entries, with "500101" at index 0 and "500119" at index 18.
		return mAreaComponentsList;
	}

}
