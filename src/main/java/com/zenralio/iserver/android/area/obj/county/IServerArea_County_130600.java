/*
 * Returns a new ArrayList of the twenty-six area components under parent code 130600. Each is
 * built by IServerAreaComponents.getAreaComponent from a code, a name, the parent code, the
 * constant 3 and a boolean. The boolean is true only for the leading entry 130601, the same
 * pattern as the other 13xx00 lists.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130600 {
	/**
	 * The list is built locally and returned with no caching, so callers always get a list they
	 * alone hold, in the order of the add calls below.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		// This is the only entry here passed true. Each of the twenty-five other calls passes
		// false.
		areaList.add(IServerAreaComponents.getAreaComponent("130601", "市辖区", "130600",3,true));
		areaList.add(IServerAreaComponents.getAreaComponent("130602", "新市区", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130603", "北市区", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130604", "南市区", "130600",3,false));
		// Codes jump from 130604 to 130621 at this entry, then run without a gap through 130638.
		areaList.add(IServerAreaComponents.getAreaComponent("130621", "满城县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130622", "清苑县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130623", "涞水县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130624", "阜平县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130625", "徐水县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130626", "定兴县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130627", "唐县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130628", "高阳县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130629", "容城县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130630", "涞源县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130631", "望都县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130632", "安新县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130633", "易县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130634", "曲阳县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130635", "蠡县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130636", "顺平县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130637", "博野县", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130638", "雄县", "130600",3,false));
		// The last four codes, 130681 to 130684, follow 130638 and keep ascending order.
		areaList.add(IServerAreaComponents.getAreaComponent("130681", "涿州市", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130682", "定州市", "130600",3,false));
		areaList.add(IServerAreaComponents.getAreaComponent("130683", "安国市", "130600",3,false));
		// This is the twenty-sixth and last entry. Every code in the list shares the parent's
		// first four digits, 1306.
		areaList.add(IServerAreaComponents.getAreaComponent("130684", "高碑店市", "130600",3,false));
		return areaList;
	}
}
