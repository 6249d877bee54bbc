/*
 * Builds a new list of five entries under parent code "640300", each passing 3, in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_640300 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // Unlike the lists for 640100, 640200 and 640400, this first entry passes false, so every
        // entry in this list carries false.
        areaList.add(IServerAreaComponents.getAreaComponent("640301", "市辖区", "640300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640302", "利通区", "640300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640323", "盐池县", "640300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640324", "同心县", "640300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640381", "青铜峡市", "640300", 3, false));

        return areaList;
    }
}
