/*
 * Returns a freshly built list of seven child entries whose parent code is 411000, all hard-coded.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411000 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The true flag appears only here; each later call passes false and the same parent
        // literal, which has to stay 411000 for every entry to name the same parent.
        areaList.add(IServerAreaComponents.getAreaComponent("411001", "市辖区", "411000", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411002", "魏都区", "411000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411023", "许昌县", "411000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411024", "鄢陵县", "411000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411025", "襄城县", "411000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411081", "禹州市", "411000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411082", "长葛市", "411000", 3, false));
        return areaList;
    }
}
