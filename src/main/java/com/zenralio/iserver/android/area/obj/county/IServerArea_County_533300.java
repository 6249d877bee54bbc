/*
 * Builds a new list of four area entries under parent code 533300, each passing false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_533300 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        areaList.add(IServerAreaComponents.getAreaComponent("533321", "泸水县", "533300", 3, false));
        // 533322 is not added, so index 1 holds 533323 rather than the next code after 533321.
        areaList.add(IServerAreaComponents.getAreaComponent("533323", "福贡县", "533300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533324", "贡山县", "533300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533325", "兰坪县", "533300", 3, false));
        return areaList;
    }
}
