/*
 * Returns a newly built list of nine area entries under parent code 540100. The first entry,
 * 540101, is the only one that passes true as its last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_540100 {

    /**
     * Entries are added in ascending code order. From index 2 onward the code is 540119 plus the
     * index, so index 8 holds 540127.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // This flagged entry shares the 5401 prefix with the rest. Only it and 540102 use codes
        // below 540121.
        areaList.add(IServerAreaComponents.getAreaComponent("540101", "市辖区", "540100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("540102", "城关区", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540121", "林周县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540122", "当雄县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540123", "尼木县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540124", "曲水县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540125", "堆龙德庆县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540126", "达孜县", "540100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("540127", "墨竹工卡县", "540100", 3, false));
        return areaList;
    }
}
