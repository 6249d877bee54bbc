/*
 * Supplies the six area entries filed under parent code "632600", built into a new list on each
 * call and returned in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632600 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632621", "玛沁县", "632600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632622", "班玛县", "632600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632623", "甘德县", "632600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632624", "达日县", "632600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632625", "久治县", "632600", 3, false));
        // This is the last of the six entries; its code 632626 starts with the parent's first four
        // digits, as every entry in this list does.
        areaList.add(IServerAreaComponents.getAreaComponent("632626", "玛多县", "632600", 3, false));

        return areaList;
    }
}
