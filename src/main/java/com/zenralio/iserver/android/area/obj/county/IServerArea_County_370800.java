/*
 * Builds the 13 entries whose parent code is "370800" into a fresh list on each call. Entries are
 * added in ascending code order through getAreaComponent, and no state is shared between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370800 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only 370801 is passed true.
        areaList.add(IServerAreaComponents.getAreaComponent("370801", "市辖区", "370800", 3, true));
        // "市中区" here has code 370802, while the 370100 and 370400 lists use the same name with
        // other codes, so a lookup by name alone is ambiguous.
        areaList.add(IServerAreaComponents.getAreaComponent("370802", "市中区", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370811", "任城区", "370800", 3, false));
        // Codes jump from 370811 to 370826, then run consecutively to 370832 at index 9.
        areaList.add(IServerAreaComponents.getAreaComponent("370826", "微山县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370827", "鱼台县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370828", "金乡县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370829", "嘉祥县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370830", "汶上县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370831", "泗水县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370832", "梁山县", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370881", "曲阜市", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370882", "兖州市", "370800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370883", "邹城市", "370800", 3, false));
        // The returned list always holds 13 entries in insertion order, ending with 370883 at
        // index 12.
        return areaList;
    }
}
