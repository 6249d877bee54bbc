/*
 * Returns the seven entries under parent code 140500 in a new ArrayList, one getAreaComponent call
 * each, in ascending code order. Only 140501 passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140500 {

    /**
     * Each call builds a new list, so callers may change it freely.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("140501", "市辖区", "140500", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140502", "晋城市城区", "140500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140521", "沁水县", "140500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140522", "阳城县", "140500", 3, false));
        // Code 140523 is skipped between the entries before and after this one.
        areaList.add(IServerAreaComponents.getAreaComponent("140524", "陵川县", "140500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140525", "泽州县", "140500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140581", "高平市", "140500", 3, false));

        return areaList;
    }
}
