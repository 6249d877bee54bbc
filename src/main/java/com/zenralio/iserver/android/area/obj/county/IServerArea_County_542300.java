/*
 * Builds, on every call, a new list of eighteen area entries whose parent code is 542300, in the
 * order written below. Nothing is cached between calls, so each caller gets its own list to sort
 * or change.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542300 {
	
	/**
	 * Each entry comes from IServerAreaComponents.getAreaComponent, given a six-digit code, a
	 * display name, the parent code, the value 3 and false. Every row here passes the same 3 and
	 * false, so only the code and the name differ.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// Codes start at 542301, jump to 542322 and then rise by one to 542338. All of them start
		// with 5423, the first four digits of the parent code, and callers see them in this rising
		// order.
		areaList.add(IServerAreaComponents.getAreaComponent("542301", "日喀则市", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542322", "南木林县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542323", "江孜县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542324", "定日县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542325", "萨迦县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542326", "拉孜县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542327", "昂仁县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542328", "谢通门县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542329", "白朗县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542330", "仁布县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542331", "康马县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542332", "定结县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542333", "仲巴县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542334", "亚东县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542335", "吉隆县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542336", "聂拉木县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542337", "萨嘎县", "542300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("542338", "岗巴县", "542300", 3, false));
		return areaList;
	}
}
