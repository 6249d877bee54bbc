/*
 * Returns a newly built list of the five entries under parent code 220400, ascending by code, each
 * created with level 3 and parent 220400.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220400 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The true flag appears only on this first entry; the other four, 220402 through 220422,
        // pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("220401", "辽源市辖区", "220400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220402", "龙山区", "220400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220403", "西安区", "220400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220421", "东丰县", "220400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220422", "东辽县", "220400", 3, false));
        return areaList;
    }
}
