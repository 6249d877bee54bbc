package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
* 此文件为广西市级区域县级区域文件
*/
public class IServerArea_County_451300 {

	/**
	 * 获取县级区域列表
	 * @return 县级区域列表
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(){
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
		// The first entry is the only one passed true; "451302" through "451381" follow with
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("451301", "市辖区", "451300", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("451302", "兴宾区", "451300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451321", "忻城县", "451300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451322", "象州县", "451300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451323", "武宣县", "451300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451324", "金秀瑶族自治县", "451300", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("451381", "合山市", "451300", 3, false));
		return areaList;
	}
}
