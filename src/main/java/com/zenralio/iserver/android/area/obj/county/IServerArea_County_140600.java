/*
 * Collects the seven entries under parent code 140600 into a new ArrayList with getAreaComponent,
 * in ascending code order. Only 140601 passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140600 {

    /**
     * The list is rebuilt on every call, and its order follows the add calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("140601", "市辖区", "140600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140602", "朔城区", "140600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140603", "平鲁区", "140600", 3, false));
        // The codes jump from 140603 to 140621. Every code keeps the 1406 prefix.
        areaList.add(IServerAreaComponents.getAreaComponent("140621", "山阴县", "140600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140622", "应县", "140600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140623", "右玉县", "140600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140624", "怀仁县", "140600", 3, false));

        return areaList;
    }
}
