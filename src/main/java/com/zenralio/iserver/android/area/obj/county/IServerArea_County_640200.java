/*
 * Returns a newly built list of four entries under parent code "640200", added in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_640200 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // Only this first entry passes true; the other three pass false, and their codes skip to
        // 640202, 640205 and 640221.
        areaList.add(IServerAreaComponents.getAreaComponent("640201", "市辖区", "640200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("640202", "大武口区", "640200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640205", "惠农区", "640200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640221", "平罗县", "640200", 3, false));

        return areaList;
    }
}
