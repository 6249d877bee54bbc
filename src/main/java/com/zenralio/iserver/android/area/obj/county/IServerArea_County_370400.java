/*
 * Builds a new list of the 7 entries under parent code "370400" in ascending code order on each
 * call; no state survives between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370400 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only 370401 passes true; the other 6 pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("370401", "市辖区", "370400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370402", "市中区", "370400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370403", "薛城区", "370400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370404", "峄城区", "370400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370405", "台儿庄区", "370400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370406", "山亭区", "370400", 3, false));
        // 370481 is the last entry, at index 6, right after 370406.
        areaList.add(IServerAreaComponents.getAreaComponent("370481", "滕州市", "370400", 3, false));
        return areaList;
    }
}
