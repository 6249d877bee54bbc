/*
 * Builds the second-level area list for province code 540000. getCityList fills a new ArrayList
 * with seven entries from IServerAreaComponents.getAreaComponent, all naming 540000 as parent, and
 * returns it.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_540000
 */
public class IServerArea_City_540000 {

    /**
     * 城市列表：540000 西藏自治区
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        areaList.add(IServerAreaComponents.getAreaComponent("540100", "拉萨市", "540000",  2, false));
        // Codes jump from 540100 to 542100 and then rise by 100 through 542600, so the list stays
        // in ascending code order.
        areaList.add(IServerAreaComponents.getAreaComponent("542100", "昌都地区", "540000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542200", "山南地区", "540000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542300", "日喀则地区", "540000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542400", "那曲地区", "540000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542500", "阿里地区", "540000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("542600", "林芝地区", "540000",  2, false));

        // A new list is returned on each call, so edits by one caller are not seen by the next.
        return areaList;
    }

}
