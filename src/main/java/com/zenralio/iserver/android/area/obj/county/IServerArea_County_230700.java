/*
 * Produces the largest list in this set, eighteen entries under parent "230700", in a new
 * ArrayList on every call. Each entry comes from one getAreaComponent call with the code, a name,
 * the parent code, the constant 3 and a flag, and the flag is true only for "230701". Codes run in
 * ascending order, which is also the insertion order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 行政区域 - 区县级
 */
public class IServerArea_County_230700 {

	/** 区县级 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

		areaList.add(IServerAreaComponents.getAreaComponent("230701", "市辖区", "230700", 3, true));
		// Codes 230702 to 230716 are consecutive, so within this run index i holds code 230701 +
		// i; for example, index 5 holds 230706.
		areaList.add(IServerAreaComponents.getAreaComponent("230702", "伊春区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230703", "南岔区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230704", "友好区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230705", "西林区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230706", "翠峦区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230707", "新青区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230708", "美溪区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230709", "金山屯区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230710", "五营区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230711", "乌马河区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230712", "汤旺河区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230713", "带岭区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230714", "乌伊岭区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230715", "红星区", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230716", "上甘岭区", "230700", 3, false));
		// After 230716 the sequence jumps to 230722 and then 230781, which breaks the
		// index-to-code pattern above.
		areaList.add(IServerAreaComponents.getAreaComponent("230722", "嘉荫县", "230700", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("230781", "铁力市", "230700", 3, false));

		return areaList;
	}

}
