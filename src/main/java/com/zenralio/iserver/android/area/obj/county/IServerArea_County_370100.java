/*
 * Returns a new list of the 11 entries whose parent code is "370100". Each entry is built by
 * getAreaComponent with the same parent code and the value 3, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370100 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only the first entry gets true.
        areaList.add(IServerAreaComponents.getAreaComponent("370101", "市辖区", "370100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370102", "历下区", "370100", 3, false));
        // The name "市中区" also appears in the 370400 and 370800 lists under other codes, so entries
        // must be matched by code rather than by name.
        areaList.add(IServerAreaComponents.getAreaComponent("370103", "市中区", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370104", "槐荫区", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370105", "天桥区", "370100", 3, false));
        // Codes jump from 370105 to 370112, so 370112 sits at index 5.
        areaList.add(IServerAreaComponents.getAreaComponent("370112", "历城区", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370113", "长清区", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370124", "平阴县", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370125", "济阳县", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370126", "商河县", "370100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370181", "章丘市", "370100", 3, false));
        return areaList;
    }
}
