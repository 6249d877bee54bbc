/*
 * Supplies ten child entries of parent code 411400 as a new list built from literals in ascending
 * code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411400 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The sole true flag sits on this first entry; the other nine pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("411401", "市辖区", "411400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411402", "梁园区", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411403", "睢阳区", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411421", "民权县", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411422", "睢县", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411423", "宁陵县", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411424", "柘城县", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411425", "虞城县", "411400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411426", "夏邑县", "411400", 3, false));
        // The last entry, 411481, ends the list at index 9; its code jumps past 411427 through
        // 411480, which have no entries.
        areaList.add(IServerAreaComponents.getAreaComponent("411481", "永城市", "411400", 3, false));
        return areaList;
    }
}
