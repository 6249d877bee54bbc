/*
 * Returns a newly created list of four entries, codes 632321 through 632324 under parent "632300",
 * added in ascending code order with 3 and false each. Changing the returned list does not affect
 * the next call, which rebuilds it.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632300 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632321", "同仁县", "632300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632322", "尖扎县", "632300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632323", "泽库县", "632300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632324", "河南县", "632300", 3, false));

        return areaList;
    }
}
