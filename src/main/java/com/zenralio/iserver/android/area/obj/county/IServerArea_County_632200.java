/*
 * Builds a new list on every call, holding four entries under parent code "632200" with codes
 * 632221 to 632224 in ascending order. Each entry passes 3 and false, so no entry in this list
 * carries a true flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632200 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632221", "门源县", "632200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632222", "祁连县", "632200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632223", "海晏县", "632200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632224", "刚察县", "632200", 3, false));

        return areaList;
    }
}
