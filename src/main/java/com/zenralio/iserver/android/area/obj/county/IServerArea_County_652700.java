/*
 * Creates a new list of three entries under parent code "652700", with codes 652701, 652722 and
 * 652723 in that order, each passing 3 and false. The list is rebuilt on every call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652700 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("652701", "博乐市", "652700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652722", "精河县", "652700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652723", "温泉县", "652700", 3, false));

        return areaList;
    }
}
