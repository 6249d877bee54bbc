/*
 * Builds a new list on every call, holding six entries under parent code "632100", each passing 3
 * and false, in the order they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632121", "平安县", "632100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632122", "民和县", "632100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632123", "乐都县", "632100", 3, false));
        // Codes jump from 632123 to 632126 here, so anything that works by code must look the code
        // up rather than assume codes run consecutively.
        areaList.add(IServerAreaComponents.getAreaComponent("632126", "互助县", "632100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632127", "化隆回族自治县", "632100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632128", "循化县", "632100", 3, false));

        return areaList;
    }
}
