/*
 * Builds a fresh list of the six entries under parent "620400" on each call, in ascending code
 * order, each at level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620400 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // This is the only entry flagged true. The two district codes ending in 02 and 03 and the
        // three ending in 21 to 23 pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("620401","市辖区","620400",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620402","白银区","620400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620403","平川区","620400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620421","靖远县","620400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620422","会宁县","620400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620423","景泰县","620400",3,false));
        return areaList;
    }
}
