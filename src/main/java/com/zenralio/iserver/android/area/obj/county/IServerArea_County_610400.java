/*
 * Builds, on each call, a new list of fifteen area entries under parent code 610400 in rising code
 * order. Every entry passes the value 3, and only the first passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610400 {
	
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// 610401 is the only row given true, matching the first row of the other lists whose
		// parent code starts with 61.
		areaList.add(IServerAreaComponents.getAreaComponent("610401", "市辖区", "610400", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("610402", "秦都区", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610403", "杨凌区", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610404", "渭城区", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610422", "三原县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610423", "泾阳县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610424", "乾县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610425", "礼泉县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610426", "永寿县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610427", "彬县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610428", "长武县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610429", "旬邑县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610430", "淳化县", "610400", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("610431", "武功县", "610400", 3, false));
		// 610481 is the last and highest code and is placed directly after 610431. Every code,
		// this one included, keeps the parent's first four digits, 6104.
		areaList.add(IServerAreaComponents.getAreaComponent("610481", "兴平市", "610400", 3, false));
		return areaList;
	}
}
