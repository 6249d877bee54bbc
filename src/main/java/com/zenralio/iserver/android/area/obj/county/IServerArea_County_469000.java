/*
 * Returns the nineteen child areas listed under parent code "469000". Each is made by
 * IServerAreaComponents.getAreaComponent from a six-digit code, a name, the parent code, the
 * number 3 and the flag false. A new ArrayList is built on every call, so a caller may change the
 * returned list without affecting later calls. Entries come back in ascending code order, which is
 * the order they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_469000 {

	/**
	 * 五指山市
	 * 琼海市
	 * 儋州市
	 * 文昌市
	 * 万宁市
	 * 东方市
	 * 定安县
	 * 屯昌县
	 * 澄迈县
	 * 临高县
	 * 白沙黎族自治县
	 * 昌江黎族自治县
	 * 乐东黎族自治县
	 * 陵水黎族自治县
	 * 保亭黎族苗族自治县
	 * 琼中黎族苗族自治县
	 * 西沙群岛
	 * 南沙群岛
	 * 中沙群岛的岛礁及其海域
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// The list is local and is not cached, so each call repeats all nineteen factory calls.
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Every child code here begins with "4690", the first four digits of the parent "469000";
		// for example "469001" pairs with "469000".
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469001", "五指山市", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469002", "琼海市", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469003", "儋州市", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469005", "文昌市", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469006", "万宁市", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469007", "东方市", "469000",
				3, false));

		// Codes pass from "469003" to "469005", jump from "469007" to "469025", and later step
		// over "469029" and "469032". A code cannot be found by counting from the first entry.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469025", "定安县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469026", "屯昌县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469027", "澄迈县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469028", "临高县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469030", "白沙黎族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469031", "昌江黎族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469033", "乐东黎族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469034", "陵水黎族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469035", "保亭黎族苗族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469036", "琼中黎族苗族自治县", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469037", "西沙群岛", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469038", "南沙群岛", "469000",
				3, false));

		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"469039", "中沙群岛的岛礁及其海域", "469000",
				3, false));

		// Index 0 holds "469001" and index 18 holds "469039".
		return mAreaComponentsList;
	}
}
