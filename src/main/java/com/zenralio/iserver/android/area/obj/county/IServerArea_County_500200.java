/*
 * Returns the twenty-one child areas under parent code "500200", built one by one through
 * IServerAreaComponents.getAreaComponent with a code, a name, the parent code, the number 3 and
 * false. Each call builds a new ArrayList and fills it in ascending code order. Index order
 * therefore matches code order, and the caller owns the result.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * Holds no state; getCountyList is its only member.
 */
public class IServerArea_County_500200 {

	/**
	 * 綦江县
	 * 潼南县
	 * 铜梁县
	 * 大足县
	 * 荣昌县
	 * 璧山县
	 * 梁平县
	 * 城口县
	 * 丰都县
	 * 垫江县
	 * 武隆县
	 * 忠县
	 * 开县
	 * 云阳县
	 * 奉节县
	 * 巫山县
	 * 巫溪县
	 * 石柱县
	 * 秀山土家族苗族自治县
	 * 酉阳土家族苗族自治县
	 * 彭水苗族土家族自治县
	 * @return
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		// The list is created inside the method, so repeated calls never share or grow one list.
		ArrayList<IServerAreaComponents> mAreaComponentsList = new ArrayList<IServerAreaComponents>();

		// Codes here start at "500222", not "500201", and the suffix after the shared "5002"
		// prefix runs from 22 up to 43.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500222", "綦江县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500223", "潼南县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500224", "铜梁县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500225", "大足县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500226", "荣昌县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500227", "璧山县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500228", "梁平县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500229", "城口县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500230", "丰都县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500231", "垫江县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500232", "武隆县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500233", "忠县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500234", "开县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500235", "云阳县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500236", "奉节县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500237", "巫山县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500238", "巫溪县", "500200",
				3, false));
		
		// After "500238" the next code is "500240" because no entry uses suffix 39. A list
		// position therefore cannot be turned into a code by adding it to 22.
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500240", "石柱县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500241", "秀山土家族苗族自治县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500242", "酉阳土家族苗族自治县", "500200",
				3, false));
		
		mAreaComponentsList.add(IServerAreaComponents.getAreaComponent(
				"500243", "彭水苗族土家族自治县", "500200",
				3, false));
		
		// Index 0 holds "500222" and index 20 holds "500243".
		return mAreaComponentsList;
	}
	
}
