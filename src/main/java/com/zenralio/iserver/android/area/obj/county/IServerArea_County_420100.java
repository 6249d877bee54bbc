/*
 * Supplies fourteen child entries under parent code 420100 as a freshly built list in ascending
 * code order, from literals only.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420100 {
    /**
     * Each call allocates its own list, so two callers never share one ArrayList instance.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Index 0 is the only entry flagged true; codes 420102 to 420107 follow, then a jump to
        // 420111.
        areaList.add(IServerAreaComponents.getAreaComponent("420101", "市辖区", "420100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("420102", "江岸区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420103", "江汉区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420104", "硚口区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420105", "汉阳区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420106", "武昌区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420107", "青山区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420111", "洪山区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420112", "东西湖区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420113", "汉南区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420114", "蔡甸区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420115", "江夏区", "420100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420116", "黄陂区", "420100", 3, false));
        // Names are passed exactly as written, including the longer name on this last entry;
        // nothing trims or shortens them, and this entry ends the list at index 13.
        areaList.add(IServerAreaComponents.getAreaComponent("420117", "武汉市新洲区", "420100", 3, false));
        return areaList;
    }
}
