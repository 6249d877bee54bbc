/*
 * Returns a fresh list of nine area components under parent code 320600, created through
 * IServerAreaComponents.getAreaComponent with the constant 3 and added in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_320600 {

	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> county_list = new ArrayList<IServerAreaComponents>();
		// Only this first entry, 320601, passes true. The remaining eight pass false, and every
		// code begins with 3206 like its parent.
		county_list.add(IServerAreaComponents.getAreaComponent("320601", "市辖区", "320600", 3, true));
		county_list.add(IServerAreaComponents.getAreaComponent("320602", "崇川区", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320611", "港闸区", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320621", "海安县", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320623", "如东县", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320681", "启东市", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320682", "如皋市", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320683", "通州市", "320600", 3, false));
		county_list.add(IServerAreaComponents.getAreaComponent("320684", "海门市", "320600", 3, false));
		return county_list;
	}
}
