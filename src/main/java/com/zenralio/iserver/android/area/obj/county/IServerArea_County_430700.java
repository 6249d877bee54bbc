/*
 * Supplies the sub-areas of parent code "430700" as a freshly built list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 常德
 */
public class IServerArea_County_430700 {
	/**
	 * Each of the 10 entries repeats the parent code "430700" and the literal 3, so changing the
	 * parent means editing every line. Codes run ascending from "430701" to "430781".
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// Only this first entry, the 市辖区 one, sets the last argument to true.
		list.add(IServerAreaComponents.getAreaComponent("430701", "市辖区", "430700", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("430702", "武陵区", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430703", "鼎城区", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430721", "安乡县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430722", "汉寿县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430723", "澧县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430724", "临澧县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430725", "桃源县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430726", "石门县", "430700", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("430781", "津市市", "430700", 3, false));
		return list;
	}
}
