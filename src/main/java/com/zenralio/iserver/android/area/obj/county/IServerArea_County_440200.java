/*
 * Builds the 11 child area entries of parent code "440200" in a fresh list on each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 韶关市
 */
public class IServerArea_County_440200 {
	/**
	 * Entries run in ascending code order from "440201" to "440282". Each repeats "440200" as the
	 * parent argument, and every code here keeps the "4402" prefix.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
		// This 市辖区 entry is the one passed true; the ten after it pass false.
		list.add(IServerAreaComponents.getAreaComponent("440201", "市辖区", "440200", 3, true));
		list.add(IServerAreaComponents.getAreaComponent("440203", "武江区", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440204", "浈江区", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440205", "曲江区", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440222", "始兴县", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440224", "仁化县", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440229", "翁源县", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440232", "乳源瑶族自治县", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440233", "新丰县", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440281", "乐昌市", "440200", 3, false));
		list.add(IServerAreaComponents.getAreaComponent("440282", "南雄市", "440200", 3, false));
		return list;
	}
}
