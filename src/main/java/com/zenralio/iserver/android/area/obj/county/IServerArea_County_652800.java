/*
 * Builds a new list of nine entries under parent code "652800" on each call, in ascending code
 * order, all passing 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652800 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // The first code ends in 01, while the rest run from 652822 to 652829 with no gaps. The
        // list thus holds one entry before the jump and eight after it.
        areaList.add(IServerAreaComponents.getAreaComponent("652801", "库尔勒市", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652822", "轮台县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652823", "尉犁县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652824", "若羌县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652825", "且末县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652826", "焉耆县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652827", "和静县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652828", "和硕县", "652800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652829", "博湖县", "652800", 3, false));

        return areaList;
    }
}
