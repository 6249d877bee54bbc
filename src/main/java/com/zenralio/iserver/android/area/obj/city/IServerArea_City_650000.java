/*
 * Supplies the fifteen second-level areas under province code 650000. getCityList creates a new
 * ArrayList per call, appends entries from IServerAreaComponents.getAreaComponent in ascending
 * code order, and returns it without keeping state.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_650000
 */
public class IServerArea_City_650000 {

    /**
     * 城市列表：650000 新疆维吾尔自治区
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // Every entry passes its own code and name, the parent code 650000 and the same literals 2
        // and false.
        areaList.add(IServerAreaComponents.getAreaComponent("650100", "乌鲁木齐市", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("650200", "克拉玛依市", "650000",  2, false));
        // Codes jump from 650200 to 652100 here, with further gaps later, so a code cannot be
        // computed from a list position.
        areaList.add(IServerAreaComponents.getAreaComponent("652100", "吐鲁番地区", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652200", "哈密地区", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652300", "昌吉州", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652700", "博尔塔拉蒙古自治州", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652800", "巴音郭楞蒙古自治州", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652900", "阿克苏地区", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("653000", "克州", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("653100", "喀什地区", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("653200", "和田地区", "650000",  2, false));
        // Between 653200 and this entry the codes skip 653300 through 653900, and 654100 is
        // skipped before the next entry.
        areaList.add(IServerAreaComponents.getAreaComponent("654000", "伊犁州", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("654200", "塔城地区", "650000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("654300", "阿勒泰地区", "650000",  2, false));
        // The final entry, 659000, has the highest code and keeps the list ascending.
        areaList.add(IServerAreaComponents.getAreaComponent("659000", "省直辖行政单位", "650000",  2, false));

        // A new list is returned on each call, so callers may modify it freely.
        return areaList;
    }

}
