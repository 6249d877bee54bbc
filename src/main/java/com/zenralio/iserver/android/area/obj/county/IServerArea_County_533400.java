/*
 * Builds a new list of three area entries with parent code 533400, all passing false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_533400 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The codes run 533421, 533422 and 533423 at indexes 0 to 2.
        areaList.add(IServerAreaComponents.getAreaComponent("533421", "香格里拉县", "533400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533422", "德钦县", "533400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533423", "维西县", "533400", 3, false));
        return areaList;
    }
}
