/*
 * Returns a newly built list of three entries under parent code "652100", each passing 3 and
 * false, so no entry here is flagged true. The codes run 652101, 652122, 652123.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("652101", "吐鲁番市", "652100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652122", "鄯善县", "652100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652123", "托克逊县", "652100", 3, false));

        return areaList;
    }
}
