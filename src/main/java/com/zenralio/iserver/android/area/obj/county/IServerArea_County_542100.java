/*
 * Builds a new list of eleven area entries, each naming 542100 as its parent code and passing
 * false as its last argument, so none is flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_542100 {

    /**
     * Each call allocates its own list and adds eleven fixed entries, so results never vary and
     * are never empty.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The list starts at 542121 rather than a code ending in 01.
        areaList.add(IServerAreaComponents.getAreaComponent("542121", "昌都县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542122", "江达县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542123", "贡觉县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542124", "类乌齐县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542125", "丁青县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542126", "察亚县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542127", "八宿县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542128", "左贡县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542129", "芒康县", "542100", 3, false));
        // After 542129 the codes jump to 542132, so index 9 holds 542132 and index 10 holds
        // 542133. An index alone does not give a code.
        areaList.add(IServerAreaComponents.getAreaComponent("542132", "洛隆县", "542100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542133", "边坝县", "542100", 3, false));
        return areaList;
    }
}
