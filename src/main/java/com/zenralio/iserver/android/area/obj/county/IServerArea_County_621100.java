/*
 * Returns a freshly created list of the eight area entries whose parent code is "621100", all at
 * level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_621100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first entry is the only one passed true. Each code keeps the parent's first four
        // digits; for example, "621121" and "621100" both start with "6111".
        areaList.add(IServerAreaComponents.getAreaComponent("621101","市辖区","621100",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("621102","安定区","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621121","通渭县","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621122","陇西县","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621123","渭源县","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621124","临洮县","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621125","漳县","621100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621126","岷县","621100",3,false));
        // Nothing is cached, so each call rebuilds all eight entries.
        return areaList;
    }
}
