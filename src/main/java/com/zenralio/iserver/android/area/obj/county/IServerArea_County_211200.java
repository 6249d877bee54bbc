/*
 * Builds a new list of the eight entries under parent code 211200 on every call to getCountyList.
 * Order follows insertion, which is ascending by code, so index positions stay the same between
 * calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_211200 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        // This first entry is the only one flagged true. Codes skip 211203 and 211222, so they are
        // not contiguous and a code cannot be computed from a list index.
        areaList.add(IServerAreaComponents.getAreaComponent("211201", "市辖区", "211200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("211202", "银州区", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211204", "清河区", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211221", "铁岭县", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211223", "西丰县", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211224", "昌图县", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211281", "调兵山市", "211200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211282", "开原市", "211200", 3, false));
        return areaList;
    }
}
