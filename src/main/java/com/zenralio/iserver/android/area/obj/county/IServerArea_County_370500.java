/*
 * Returns a newly made list of the 6 entries whose parent code is "370500", added in ascending
 * code order through getAreaComponent.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370500 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // True is passed only here, for 370501.
        areaList.add(IServerAreaComponents.getAreaComponent("370501", "市辖区", "370500", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370502", "东营区", "370500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370503", "河口区", "370500", 3, false));
        // Codes skip from 370503 to 370521, so 370521 is at index 3.
        areaList.add(IServerAreaComponents.getAreaComponent("370521", "垦利县", "370500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370522", "利津县", "370500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370523", "广饶县", "370500", 3, false));
        return areaList;
    }
}
