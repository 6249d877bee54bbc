/*
 * Returns the eleven entries under parent code 131000 in a new ArrayList, building each with
 * getAreaComponent in ascending code order. Only the first entry passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_131000 {

    /**
     * The list is new on each call, and its order matches the order of the add calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("131001", "市辖区", "131000", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("131002", "安次区", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131003", "广阳区", "131000", 3, false));
        // The codes skip 131021 here and 131027 below, so neither code appears in the returned
        // list.
        areaList.add(IServerAreaComponents.getAreaComponent("131022", "固安县", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131023", "永清县", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131024", "香河县", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131025", "大城县", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131026", "文安县", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131028", "大厂回族自治县", "131000", 3, false));
        // The last two entries start the 1310 8x range, and both still use the parent 131000.
        areaList.add(IServerAreaComponents.getAreaComponent("131081", "霸州市", "131000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131082", "三河市", "131000", 3, false));

        return areaList;
    }
}
