/*
 * Produces the 13 child entries under parent code "361100" as a fresh list in ascending code
 * order. The list is created and filled inside the single static getCountyList method, then handed
 * back to the caller.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_361100 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Index 0 holds 361101, the only entry created with true, so filtering on that flag would
        // leave the remaining 12.
        areaList.add(IServerAreaComponents.getAreaComponent("361101", "市辖区", "361100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("361102", "信州区", "361100", 3, false));
        // From here the codes run consecutively from 361121 to 361130, at indexes 2 to 11.
        areaList.add(IServerAreaComponents.getAreaComponent("361121", "上饶县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361122", "广丰县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361123", "玉山县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361124", "铅山县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361125", "横峰县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361126", "弋阳县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361127", "余干县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361128", "鄱阳县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361129", "万年县", "361100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361130", "婺源县", "361100", 3, false));
        // 361181 is the final entry, at index 12.
        areaList.add(IServerAreaComponents.getAreaComponent("361181", "德兴市", "361100", 3, false));
        return areaList;
    }
}
