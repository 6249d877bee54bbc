/*
 * Builds the fourteen second-level areas under province code 620000. getCityList creates a new
 * ArrayList per call, fills it through IServerAreaComponents.getAreaComponent in ascending code
 * order, and returns it with no shared state.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_620000
 */
public class IServerArea_City_620000 {

    /**
     * 城市列表：620000 甘肃省
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // From here through 621200 the codes rise by exactly 100. For example, 620900 is followed
        // by 621000, so twelve entries cover 620100 to 621200 without gaps.
        areaList.add(IServerAreaComponents.getAreaComponent("620100", "兰州市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620200", "嘉峪关市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620300", "金昌市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620400", "白银市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620500", "天水市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620600", "武威市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620700", "张掖市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620800", "平凉市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("620900", "酒泉市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("621000", "庆阳市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("621100", "定西市", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("621200", "陇南市", "620000",  2, false));
        // After 621200 the codes jump to 622900 and then 623000. These are the last two entries
        // and keep the list in ascending order.
        areaList.add(IServerAreaComponents.getAreaComponent("622900", "临夏州", "620000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("623000", "甘南州", "620000",  2, false));

        // Each call returns its own list, so a caller's changes do not carry over to later calls.
        return areaList;
    }

}
