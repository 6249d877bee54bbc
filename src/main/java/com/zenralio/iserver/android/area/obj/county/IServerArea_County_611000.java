/*
 * Returns the county-level entries under parent code "611000" in a newly built list, so callers
 * may change what they get without affecting later results.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_611000 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Every code here keeps the parent's first four digits; for example, "611021" and "611000"
        // both start with "6110". Only this first entry passes true as the last argument.
        areaList.add(IServerAreaComponents.getAreaComponent("611001","市辖区","611000",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("611002","商州区","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611021","洛南县","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611022","丹凤县","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611023","商南县","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611024","山阳县","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611025","镇安县","611000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("611026","柞水县","611000",3,false));
        return areaList;
    }
}
