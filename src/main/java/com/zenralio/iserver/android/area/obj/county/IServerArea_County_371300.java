/*
 * Returns the thirteen child entries of parent code 371300. Each is created through
 * IServerAreaComponents.getAreaComponent with the parent code and the constant 3, and entries are
 * appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_371300 {

	/**
	 * 临沂市
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// A fresh list is made per call; the caller owns it and may sort or filter it without
		// affecting later calls.
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the only entry passed true, and the only one whose name carries the prefix 临沂
		// instead of the bare 市辖区 used by the first entry of the other lists.
		areaList.add(IServerAreaComponents.getAreaComponent("371301", "临沂市辖区", "371300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("371302", "兰山区", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371311", "罗庄区", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371312", "河东区", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371321", "沂南县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371322", "郯城县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371323", "沂水县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371324", "苍山县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371325", "费县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371326", "平邑县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371327", "莒南县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371328", "蒙阴县", "371300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("371329", "临沭县", "371300", 3, false));
		return areaList;
	}
}
