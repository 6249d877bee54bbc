/*
 * Returns a new list of thirteen child entries under parent code 410700, built from hard-coded
 * codes and names with no lookup or input.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_410700 {
    /**
     * Each call allocates a fresh ArrayList, so a caller that adds to or removes from the result
     * does not change the list the next call returns.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first entry is the only one passed true; every entry repeats the parent code as a
        // literal, so renumbering the parent means editing all thirteen lines.
        areaList.add(IServerAreaComponents.getAreaComponent("410701", "市辖区", "410700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("410702", "红旗区", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410703", "卫滨区", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410704", "凤泉区", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410711", "牧野区", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410721", "新乡县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410724", "获嘉县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410725", "原阳县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410726", "延津县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410727", "封丘县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410728", "长垣县", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410781", "卫辉市", "410700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410782", "辉县市", "410700", 3, false));
        return areaList;
    }
}
