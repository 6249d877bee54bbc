/*
 * Builds a new list of four entries under parent code "640500", in ascending code order, each
 * passing 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_640500 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("640501", "市辖区", "640500", 3, false));
        // In this list the true flag sits on the second entry, while the first entry passes false.
        // A search for the flagged entry therefore finds it at index 1.
        areaList.add(IServerAreaComponents.getAreaComponent("640502", "沙坡头区", "640500", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("640521", "中宁县", "640500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640522", "海原县", "640500", 3, false));

        return areaList;
    }
}
