/*
 * Builds a fresh list of the eight entries under parent code "623000" on each call, in ascending
 * code order, all at level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_623000 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // As in the "622900" list, every entry here passes false as the last argument, so the list
        // holds no item flagged true.
        areaList.add(IServerAreaComponents.getAreaComponent("623001","合作市","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623021","临潭县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623022","卓尼县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623023","舟曲县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623024","迭部县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623025","玛曲县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623026","碌曲县","623000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("623027","夏河县","623000",3,false));
        // Eight entries are returned; the list is created inside the call and not kept.
        return areaList;
    }
}
