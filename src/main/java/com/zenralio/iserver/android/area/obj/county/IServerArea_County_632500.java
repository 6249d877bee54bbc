/*
 * Creates a new list on each call with five entries, codes 632521 to 632525, all naming "632500"
 * as parent and passing 3 and false. The order of the add calls is the order callers see, so the
 * result is in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632500 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632521", "共和县", "632500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632522", "同德县", "632500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632523", "贵德县", "632500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632524", "兴海县", "632500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632525", "贵南县", "632500", 3, false));

        return areaList;
    }
}
