/*
 * Returns a freshly built list of the five entries whose parent code is 211100, in ascending code
 * order, each created through IServerAreaComponents.getAreaComponent.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_211100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The flag is true only here, and each child code begins with the parent's first four
        // digits, 2111.
        areaList.add(IServerAreaComponents.getAreaComponent("211101", "市辖区", "211100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("211102", "双台子区", "211100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211103", "兴隆台区", "211100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211121", "大洼县", "211100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211122", "盘山县", "211100", 3, false));
        return areaList;
    }
}
