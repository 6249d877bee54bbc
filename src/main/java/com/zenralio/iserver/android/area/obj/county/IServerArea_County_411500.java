/*
 * Returns a new eleven-entry list of child areas for parent code 411500, each entry made by one
 * literal getAreaComponent call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411500 {
    /**
     * No parameter and no state, so repeated calls pass the same sequence of literal arguments
     * into separate lists.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // First and only entry passed true; from here codes run 411502, 411503, then 411521 to
        // 411528 without gaps.
        areaList.add(IServerAreaComponents.getAreaComponent("411501", "市辖区", "411500", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411502", "浉河区", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411503", "平桥区", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411521", "罗山县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411522", "光山县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411523", "新县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411524", "商城县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411525", "固始县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411526", "潢川县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411527", "淮滨县", "411500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411528", "息县", "411500", 3, false));
        // Insertion order is the order callers see: 411501 at index 0 and 411528 at index 10.
        return areaList;
    }
}
