/*
 * Supplies the eight second-level areas under province code 630000. getCityList builds a new
 * ArrayList through IServerAreaComponents.getAreaComponent on every call and returns it in
 * ascending code order.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_630000
 */
public class IServerArea_City_630000 {

    /**
     * 城市列表：630000 青海省
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        areaList.add(IServerAreaComponents.getAreaComponent("630100", "西宁市", "630000",  2, false));
        // The codes jump from 630100 to 632100 here, and 632400 is skipped between 632300 and
        // 632500, so positions do not map to codes by a fixed step.
        areaList.add(IServerAreaComponents.getAreaComponent("632100", "海东地区", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632200", "海北州", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632300", "黄南州", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632500", "海南州", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632600", "果洛州", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632700", "玉树州", "630000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("632800", "海西州", "630000",  2, false));

        // Returns the freshly built list; nothing is cached between calls.
        return areaList;
    }

}
