/*
 * Builds a new list of the eight area components under parent code 130300. The first, 130301, has
 * the final argument true, and seven entries with false follow in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130300 {
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("130301", "市辖区", "130300",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130302", "海港区", "130300",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130303", "山海关区", "130300",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130304", "北戴河区", "130300",3,false));
		// Codes jump from 130304 to 130321 at this entry. All eight codes share the parent's
		// leading digits 1303.
		areaList.add(IServerAreaComponents.getAreaComponent("130321", "青龙满族自治县", "130300",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130322", "昌黎县", "130300",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130323", "抚宁县", "130300",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130324", "卢龙县", "130300",3,false));
		return areaList;
	}
}
