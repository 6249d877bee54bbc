/*
 * Builds the fixed list of child entries whose parent code is "360800" and returns it. Each entry
 * comes from one getAreaComponent call, added in ascending code order. The static getCountyList
 * keeps no state, so each call starts from an empty list and returns 14 entries.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360800 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        // A new list is created on each call, so a caller that sorts or removes entries from its
        // copy does not change later results.
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this first entry, 360801, passes true; the other 13 pass false, and every entry
        // passes the same value 3.
        areaList.add(IServerAreaComponents.getAreaComponent("360801", "市辖区", "360800", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("360802", "吉州区", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360803", "青原区", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360821", "吉安县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360822", "吉水县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360823", "峡江县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360824", "新干县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360825", "永丰县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360826", "泰和县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360827", "遂川县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360828", "万安县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360829", "安福县", "360800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360830", "永新县", "360800", 3, false));
        // Codes jump from 360830 to 360881, so an entry's index cannot be computed from its code:
        // 360881 sits at index 13.
        areaList.add(IServerAreaComponents.getAreaComponent("360881", "井冈山市", "360800", 3, false));
        return areaList;
    }
}
