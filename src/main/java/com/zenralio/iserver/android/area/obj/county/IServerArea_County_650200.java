/*
 * Builds a new list of five entries under parent code "650200", with codes 650201 to 650205 in
 * order, each passing 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_650200 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // This first entry is the only one that passes true; the other four pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("650201", "市辖区", "650200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("650202", "独山子区", "650200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650203", "克拉玛依区", "650200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650204", "白碱滩区", "650200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650205", "乌尔禾区", "650200", 3, false));

        return areaList;
    }
}
