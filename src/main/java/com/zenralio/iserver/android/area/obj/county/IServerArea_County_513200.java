/*
 * Builds a new list of thirteen entries for parent code "513200", with consecutive child codes
 * "513221" through "513233" in ascending order. Unlike the lists for "511000" to "512000", no
 * entry here ends in "01", and every entry is passed false as the last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_513200
{
	public static ArrayList<IServerAreaComponents> getCountyList()
	{
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// All thirteen calls pass 3 and false. A caller that looks for an entry passed true
		// therefore gets none from this list.
		areaList.add(IServerAreaComponents.getAreaComponent("513221", "汶川县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513222", "理县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513223", "茂县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513224", "松潘县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513225", "九寨沟县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513226", "金川县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513227", "小金县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513228", "黑水县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513229", "马尔康县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513230", "壤塘县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513231", "阿坝县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513232", "若尔盖县", "513200", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("513233", "红原县", "513200", 3, false));
		return areaList;
	}
}
