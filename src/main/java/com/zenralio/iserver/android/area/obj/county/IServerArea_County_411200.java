/*
 * Assembles a seven-entry list for parent code 411200 from fixed literals, returned in the order
 * the calls run.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411200 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only index 0 passes true. Codes run 411201, 411202, then jump to 411221; nothing fills
        // or validates the skipped values.
        areaList.add(IServerAreaComponents.getAreaComponent("411201", "市辖区", "411200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411202", "湖滨区", "411200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411221", "渑池县", "411200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411222", "陕县", "411200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411224", "卢氏县", "411200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411281", "义马市", "411200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411282", "灵宝市", "411200", 3, false));
        // No caching: each call runs all seven getAreaComponent calls again.
        return areaList;
    }
}
