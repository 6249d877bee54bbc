/*
 * Builds a new list of the ten entries under parent code "621200" on every call, in ascending code
 * order, each passed level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_621200 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry passes true; the other nine, "621202" and "621221" to "621228", pass
        // false.
        areaList.add(IServerAreaComponents.getAreaComponent("621201","市辖区","621200",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("621202","武都区","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621221","成县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621222","文县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621223","宕昌县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621224","康县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621225","西和县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621226","礼县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621227","徽县","621200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621228","两当县","621200",3,false));
        // The ten entries are returned in a list made inside this call, so the caller may change
        // it without affecting later calls.
        return areaList;
    }
}
