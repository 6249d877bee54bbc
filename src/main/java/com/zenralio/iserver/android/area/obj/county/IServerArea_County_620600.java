/*
 * Builds a new list of the five entries under parent code "620600", each at level 3, appended in
 * ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620600 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry passes true; the four that follow, "620602" through "620623", pass
        // false.
        areaList.add(IServerAreaComponents.getAreaComponent("620601","市辖区","620600",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620602","凉州区","620600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620621","民勤县","620600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620622","古浪县","620600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620623","天祝县","620600",3,false));
        return areaList;
    }
}
