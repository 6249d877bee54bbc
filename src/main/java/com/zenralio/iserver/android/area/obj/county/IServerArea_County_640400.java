/*
 * Creates a new list on each call, holding six entries under parent code "640400", added in
 * ascending code order with 3 as the fourth argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_640400 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        // This first entry alone passes true; the five entries after it pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("640401", "市辖区", "640400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("640402", "原州区", "640400", 3, false));
        // Codes jump here from 640402 to 640422.
        areaList.add(IServerAreaComponents.getAreaComponent("640422", "西吉县", "640400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640423", "隆德县", "640400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640424", "泾源县", "640400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640425", "彭阳县", "640400", 3, false));

        return areaList;
    }
}
