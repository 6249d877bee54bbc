/*
 * Returns a newly built three-entry list of the areas under parent code "620300", each given level
 * 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620300 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        areaList.add(IServerAreaComponents.getAreaComponent("620301","市辖区","620300",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620302","金川区","620300",3,false));
        // Only the "市辖区" entry is passed true; "620302" and "620321" pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("620321","永昌县","620300",3,false));
        return areaList;
    }
}
