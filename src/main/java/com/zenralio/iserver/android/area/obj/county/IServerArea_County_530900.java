/*
 * Builds a new list of nine area entries whose parent code is 530900, with 530901 first and the
 * only one flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530900 {

    /**
     * No lookup or condition is involved: each call allocates one list and adds nine fixed entries
     * in ascending code order.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        areaList.add(IServerAreaComponents.getAreaComponent("530901", "市辖区", "530900", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("530902", "临翔区", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530921", "凤庆县", "530900", 3, false));
        // A one-word name such as 云县 is passed like any other, and its code 530922 sits between
        // 530921 and 530923.
        areaList.add(IServerAreaComponents.getAreaComponent("530922", "云县", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530923", "永德县", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530924", "镇康县", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530925", "双江县", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530926", "耿马县", "530900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530927", "沧源县", "530900", 3, false));
        return areaList;
    }
}
