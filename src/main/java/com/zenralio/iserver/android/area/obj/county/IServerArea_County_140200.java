/*
 * Collects the twelve entries under parent code 140200 into a new ArrayList, one getAreaComponent
 * call each, in ascending code order. The first entry, 140201, is the only one passing true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140200 {

    /**
     * The list is rebuilt on every call, so index 0 is always the 140201 entry.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("140201", "市辖区", "140200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140202", "大同市城区", "140200", 3, false));
        // The codes jump from 140203 to 140211 and then to 140221. Only the codes written here are
        // returned.
        areaList.add(IServerAreaComponents.getAreaComponent("140203", "矿区", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140211", "南郊区", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140212", "新荣区", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140221", "阳高县", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140222", "天镇县", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140223", "广灵县", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140224", "灵丘县", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140225", "浑源县", "140200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140226", "左云县", "140200", 3, false));
        // The last code, 140227, is the highest. Every entry keeps the 1402 prefix and the parent
        // 140200.
        areaList.add(IServerAreaComponents.getAreaComponent("140227", "大同县", "140200", 3, false));

        return areaList;
    }

}
