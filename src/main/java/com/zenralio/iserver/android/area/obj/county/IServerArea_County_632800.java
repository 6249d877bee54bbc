/*
 * Builds a new list of five entries under parent code "632800", each passing 3 and false, returned
 * in the order they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_632800 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("632801", "格尔木市", "632800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632802", "德令哈市", "632800", 3, false));
        // Codes jump from 632802 to 632821 at this entry, so positions in the list do not line up
        // with arithmetic on the codes.
        areaList.add(IServerAreaComponents.getAreaComponent("632821", "乌兰县", "632800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632822", "都兰县", "632800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632823", "天峻县", "632800", 3, false));

        return areaList;
    }
}
