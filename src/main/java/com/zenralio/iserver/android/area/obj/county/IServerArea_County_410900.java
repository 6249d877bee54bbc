/*
 * Builds a seven-entry list of child areas for parent code 410900 from literal values on each
 * call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_410900 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Index 0 carries the true flag; the remaining six pass false, and codes jump from 410902
        // to 410922 with no entries in between.
        areaList.add(IServerAreaComponents.getAreaComponent("410901", "市辖区", "410900", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("410902", "华龙区", "410900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410922", "清丰县", "410900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410923", "南乐县", "410900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410926", "范县", "410900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410927", "台前县", "410900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410928", "濮阳县", "410900", 3, false));
        // The list is returned as built, with no sorting, so callers see insertion order.
        return areaList;
    }
}
