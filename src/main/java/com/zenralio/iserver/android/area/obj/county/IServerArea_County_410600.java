/*
 * Builds the fixed list of child area entries whose parent code is 410600, one entry per literal
 * call to IServerAreaComponents.getAreaComponent, returned in the order added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_410600 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this first entry passes true; the other five pass false, so index 0 of the
        // six-entry list is the flagged one.
        areaList.add(IServerAreaComponents.getAreaComponent("410601", "市辖区", "410600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("410602", "鹤山区", "410600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410603", "山城区", "410600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410611", "淇滨区", "410600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410621", "浚县", "410600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410622", "淇县", "410600", 3, false));
        return areaList;
    }
}
