/*
 * Returns the twelve entries under parent code 140700, built one by one with getAreaComponent into
 * a new ArrayList in ascending code order. The first entry, 140701, is the only one passing true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140700 {

    /**
     * A new list is made on each call, so index 0 is always the 140701 entry and index 11 is
     * 140781.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        areaList.add(IServerAreaComponents.getAreaComponent("140701", "市辖区", "140700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140702", "榆次区", "140700", 3, false));
        // The codes jump from 140702 to 140721 and run in steps of one up to 140729.
        areaList.add(IServerAreaComponents.getAreaComponent("140721", "榆社县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140722", "左权县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140723", "和顺县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140724", "昔阳县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140725", "寿阳县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140726", "太谷县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140727", "祁县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140728", "平遥县", "140700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140729", "灵石县", "140700", 3, false));
        // The list ends with the only 8x code, which uses the same parent 140700 and the constant
        // 3.
        areaList.add(IServerAreaComponents.getAreaComponent("140781", "介休市", "140700", 3, false));

        return areaList;
    }
}
