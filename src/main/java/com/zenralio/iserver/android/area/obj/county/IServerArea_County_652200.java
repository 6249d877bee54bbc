/*
 * Builds a new list on each call, holding three entries under parent code "652200" with codes
 * 652201, 652222 and 652223 in that order, all passing 3 and false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652200 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("652201", "哈密市", "652200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652222", "巴里坤县", "652200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652223", "伊吾县", "652200", 3, false));

        return areaList;
    }
}
