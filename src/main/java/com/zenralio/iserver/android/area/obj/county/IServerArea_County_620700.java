/*
 * Returns a newly created list of the seven areas under parent code "620700", added in ascending
 * code order, all with level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620700 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The flag is true here alone; the district "620702" and the five counties "620721" to
        // "620725" pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("620701","市辖区","620700",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620702","甘州区","620700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620721","肃南裕固族自治县","620700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620722","民乐县","620700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620723","临泽县","620700",3,false));
        // After "620702" the codes run without a gap from "620721" to "620725".
        areaList.add(IServerAreaComponents.getAreaComponent("620724","高台县","620700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620725","山丹县","620700",3,false));
        return areaList;
    }
}
