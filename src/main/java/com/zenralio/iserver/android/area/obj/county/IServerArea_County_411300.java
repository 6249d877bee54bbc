/*
 * Returns fourteen child entries under parent code 411300, built anew from literals on every call
 * and kept in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411300 {
    /**
     * No input is read; the result depends only on the fourteen hard-coded calls below, so adding
     * an area means adding one more call with the same parent literal, following the pattern of
     * the other false-flagged lines.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Index 0 is the only entry passed true; the six-digit codes share the prefix 4113, e.g.
        // 411381 is the parent 411300 plus 81.
        areaList.add(IServerAreaComponents.getAreaComponent("411301", "市辖区", "411300", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411302", "宛城区", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411303", "卧龙区", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411321", "南召县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411322", "方城县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411323", "西峡县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411324", "镇平县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411325", "内乡县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411326", "淅川县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411327", "社旗县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411328", "唐河县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411329", "新野县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411330", "桐柏县", "411300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411381", "邓州市", "411300", 3, false));
        return areaList;
    }
}
