/*
 * Builds a new list of six area entries under parent code 530700. 530701 comes first and is the
 * only entry that passes true as its last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530700 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Each child code begins with 5307, the parent's first four digits, and every entry passes
        // the same constant 3.
        areaList.add(IServerAreaComponents.getAreaComponent("530701", "市辖区", "530700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("530702", "古城区", "530700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530721", "玉龙县", "530700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530722", "永胜县", "530700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530723", "华坪县", "530700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530724", "宁蒗县", "530700", 3, false));
        return areaList;
    }
}
