/*
 * Returns a freshly built list of twelve area entries under parent code 542200. All of them pass
 * false as the last argument and the constant 3 as the fourth.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542200 {

    /**
     * The list is new on each call, and ArrayList keeps the add order, so entries come back in
     * ascending code order.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // From 542221 the codes rise by one per entry through 542229, so index i holds 542221 plus
        // i for i from 0 to 8.
        areaList.add(IServerAreaComponents.getAreaComponent("542221", "乃东县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542222", "扎囊县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542223", "贡嘎县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542224", "桑日县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542225", "琼结县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542226", "曲松县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542227", "措美县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542228", "洛扎县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542229", "加查县", "542200", 3, false));
        // 542230 is not added, so index 9 holds 542231 and the last entry, at index 11, holds
        // 542233.
        areaList.add(IServerAreaComponents.getAreaComponent("542231", "隆子县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542232", "错那县", "542200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542233", "浪卡子县", "542200", 3, false));
        return areaList;
    }
}
