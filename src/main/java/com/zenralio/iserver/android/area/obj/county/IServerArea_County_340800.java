/*
 * Supplies the twelve child areas under parent code 340800 as literal data; getCountyList
 * assembles them in a fresh list on each call, and the caller owns the result.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 安徽省 ——> 安庆市
 *
 */
public class IServerArea_County_340800 {

	/**
	 * Entries go in ascending code order; each code begins with 3408, the first four digits of the
	 * parent code 340800, and the fourth argument is 3 throughout.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> area_list = new ArrayList<IServerAreaComponents>();
		// The leading 01 entry is the only one passing true as the final argument.
		area_list.add(IServerAreaComponents.getAreaComponent("340801", "市辖区", "340800", 3, true));
		area_list.add(IServerAreaComponents.getAreaComponent("340802", "迎江区", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340803", "大观区", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340811", "宜秀区", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340822", "怀宁县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340823", "枞阳县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340824", "潜山县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340825", "太湖县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340826", "宿松县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340827", "望江县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340828", "岳西县", "340800", 3, false));
		area_list.add(IServerAreaComponents.getAreaComponent("340881", "桐城市", "340800", 3, false));
		return area_list;
	}
}
