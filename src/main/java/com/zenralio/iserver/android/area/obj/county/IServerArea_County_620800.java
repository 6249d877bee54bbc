/*
 * Builds the list of the eight entries whose parent is "620800" on each call, so callers never
 * share a list, and keeps the entries in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620800 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this first entry passes true as its final argument; the seven others pass false,
        // and all of them pass level 3 and parent "620800".
        areaList.add(IServerAreaComponents.getAreaComponent("620801","市辖区","620800",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620802","崆峒区","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620821","泾川县","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620822","灵台县","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620823","崇信县","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620824","华亭县","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620825","庄浪县","620800",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620826","静宁县","620800",3,false));
        return areaList;
    }
}
