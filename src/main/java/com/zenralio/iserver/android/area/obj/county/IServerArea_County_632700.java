/*
 * Supplies six entries under parent code "632700", codes 632721 to 632726, each passing 3 and
 * false. The list is rebuilt on each call, so every call makes six getAreaComponent calls again.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632700 {

    /**
     * The result always holds six entries, in the order of the add calls below.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632721", "玉树县", "632700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632722", "杂多县", "632700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632723", "称多县", "632700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632724", "治多县", "632700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632725", "囊谦县", "632700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632726", "曲麻莱县", "632700", 3, false));

        return areaList;
    }
}
