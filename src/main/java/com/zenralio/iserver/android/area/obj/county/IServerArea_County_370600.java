/*
 * Assembles the 13 child entries of parent code "370600" into a list created afresh on every call.
 * It adds them in ascending code order through getAreaComponent and returns the list uncached.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370600 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // 370601 is the only entry passed true; every entry shares the parent code and the value
        // 3.
        areaList.add(IServerAreaComponents.getAreaComponent("370601", "市辖区", "370600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370602", "芝罘区", "370600", 3, false));
        // The codes here are sparse: 370611 to 370613, then 370634 at index 5.
        areaList.add(IServerAreaComponents.getAreaComponent("370611", "福山区", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370612", "牟平区", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370613", "莱山区", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370634", "长岛县", "370600", 3, false));
        // The seven codes from 370681 to 370687 fill indexes 6 to 12.
        areaList.add(IServerAreaComponents.getAreaComponent("370681", "龙口市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370682", "莱阳市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370683", "莱州市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370684", "蓬莱市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370685", "招远市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370686", "栖霞市", "370600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370687", "海阳市", "370600", 3, false));
        return areaList;
    }
}
