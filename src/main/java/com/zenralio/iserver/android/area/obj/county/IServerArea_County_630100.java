/*
 * Builds, on each call, a new list of eight area entries that all name "630100" as their parent
 * code, in the fixed order of the add calls below. Callers therefore see the same sequence every
 * time, and changing the returned list does not affect the next call, which rebuilds it.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_630100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // This first entry is the only one in the list that passes true as its last argument. The
        // other seven entries pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("630101", "市辖区", "630100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("630102", "城东区", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630103", "城中区", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630104", "城西区", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630105", "城北区", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630121", "大通回族土族自治县", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630122", "湟中县", "630100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("630123", "湟源县", "630100", 3, false));

        return areaList;
    }
}
