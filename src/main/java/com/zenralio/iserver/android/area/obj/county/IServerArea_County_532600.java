/*
 * Builds a new list of eight area entries with parent code 532600, all passing false as their last
 * argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_532600 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Codes start at 532621, and 532601 is not added. Index 0 holds 532621 and index 7 holds
        // 532628, one step per entry.
        areaList.add(IServerAreaComponents.getAreaComponent("532621", "文山县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532622", "砚山县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532623", "西畴县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532624", "麻栗坡县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532625", "马关县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532626", "丘北县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532627", "广南县", "532600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532628", "富宁县", "532600", 3, false));
        return areaList;
    }
}
