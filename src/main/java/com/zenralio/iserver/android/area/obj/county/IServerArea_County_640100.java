/*
 * Builds a new list of seven entries under parent code "640100" on each call, in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_640100 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // This first entry is the only one here that passes true as its last argument; the
        // remaining six pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("640101", "市辖区", "640100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("640104", "兴庆区", "640100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640105", "西夏区", "640100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640106", "金凤区", "640100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640121", "永宁县", "640100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640122", "贺兰县", "640100", 3, false));
        // Code 640181 follows 640122 with no entries between them, so the codes in this list are
        // not contiguous.
        areaList.add(IServerAreaComponents.getAreaComponent("640181", "灵武市", "640100", 3, false));

        return areaList;
    }
}
