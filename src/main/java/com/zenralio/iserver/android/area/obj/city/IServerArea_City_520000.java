/*
 * Builds the list of second-level areas under province code 520000 each time it is asked.
 * getCityList creates a new ArrayList, appends nine entries made by
 * IServerAreaComponents.getAreaComponent in ascending code order, and returns it, with no fields
 * or state kept between calls.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_520000
 */
public class IServerArea_City_520000 {

    /**
     * 城市列表：520000 贵州省
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        // A fresh list is allocated on every call, so a caller that adds, removes or sorts entries
        // does not change what the next call returns.
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        areaList.add(IServerAreaComponents.getAreaComponent("520100", "贵阳市", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("520200", "六盘水市", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("520300", "遵义市", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("520400", "安顺市", "520000",  2, false));
        // Codes jump from 520400 to 522200 here, so a list position cannot be turned into a code
        // by stepping 100.
        areaList.add(IServerAreaComponents.getAreaComponent("522200", "铜仁地区", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("522300", "黔西南州", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("522400", "毕节地区", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("522600", "黔东南苗族侗族自治州", "520000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("522700", "黔南布依族苗族自治州", "520000",  2, false));

        return areaList;
    }

}
