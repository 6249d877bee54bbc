/*
 * Builds a new list of five area entries with parent code 533100, all flagged false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_533100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The list starts at 533102. No code ending in 01 is added, so index 0 holds 533102 and
        // index 1 holds 533103.
        areaList.add(IServerAreaComponents.getAreaComponent("533102", "瑞丽市", "533100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533103", "潞西市", "533100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533122", "梁河县", "533100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533123", "盈江县", "533100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533124", "陇川县", "533100", 3, false));
        return areaList;
    }
}
