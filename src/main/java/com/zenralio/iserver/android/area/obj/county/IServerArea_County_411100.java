/*
 * Produces the six child entries under parent code 411100 as a new ArrayList built in code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // This is the only entry flagged true; with six adds, the returned list has indexes 0
        // through 5 and 411122 at the end.
        areaList.add(IServerAreaComponents.getAreaComponent("411101", "市辖区", "411100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411102", "源汇区", "411100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411103", "郾城区", "411100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411104", "召陵区", "411100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411121", "舞阳县", "411100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411122", "临颍县", "411100", 3, false));
        return areaList;
    }
}
