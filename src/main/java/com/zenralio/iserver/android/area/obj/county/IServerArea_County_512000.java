/*
 * Returns a new list of five entries with parent code "512000", added in ascending code order up
 * to "512081". Each passes 3, and only "512001" is passed true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_512000
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("512001", "市辖区", "512000", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("512002", "雁江区", "512000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("512021", "安岳县", "512000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("512022", "乐至县", "512000", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("512081", "简阳市", "512000", 3, false));
		return areaList;
	}
}
