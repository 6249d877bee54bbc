/*
 * Builds a new list of nine entries under parent code "650100" on each call, in ascending code
 * order, each passing 3 as the fourth argument. The returned list is a new object each time, so
 * changes to it do not carry over to later calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_650100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // Only this first entry passes true; the eight entries that follow pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("650101", "市辖区", "650100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("650102", "天山区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650103", "沙依巴克区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650104", "新市区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650105", "水磨沟区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650106", "头屯河区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650107", "达坂城区", "650100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650108", "东山区", "650100", 3, false));
        // This final entry's code, 650121, follows 650108, leaving a gap after the run from 650101
        // to 650108.
        areaList.add(IServerAreaComponents.getAreaComponent("650121", "乌鲁木齐县", "650100", 3, false));

        return areaList;
    }
}
