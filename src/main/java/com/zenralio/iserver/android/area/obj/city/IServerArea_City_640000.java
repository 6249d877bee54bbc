/*
 * Builds the five second-level areas under province code 640000 in a new ArrayList via
 * IServerAreaComponents.getAreaComponent and returns it on each call.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_640000
 */
public class IServerArea_City_640000 {

    /**
     * 城市列表：640000 宁夏回族自治区
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // Codes run without gaps from 640100 to 640500 in steps of 100, each with parent 640000
        // and the same literals 2 and false.
        areaList.add(IServerAreaComponents.getAreaComponent("640100", "银川市", "640000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640200", "石嘴山市", "640000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640300", "吴忠市", "640000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640400", "固原市", "640000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("640500", "中卫市", "640000",  2, false));

        return areaList;
    }

}
