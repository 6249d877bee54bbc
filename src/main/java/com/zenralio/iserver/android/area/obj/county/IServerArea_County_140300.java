/*
 * Returns the six entries under parent code 140300 in a new ArrayList, built with getAreaComponent
 * in ascending code order. Only 140301 passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140300 {

    /**
     * Each call builds a new list, so mutating one does not affect later calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("140301", "市辖区", "140300", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140302", "城区", "140300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140303", "矿区", "140300", 3, false));
        // The codes jump from 140303 to 140311 and then to 140321.
        areaList.add(IServerAreaComponents.getAreaComponent("140311", "郊区", "140300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140321", "平定县", "140300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140322", "盂县", "140300", 3, false));

        return areaList;
    }

}
