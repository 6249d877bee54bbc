/*
 * Produces a new list of the 13 entries under parent code "370700" every time the static
 * getCountyList runs. Entries are added one per getAreaComponent call in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370700 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first entry is the only one created with true.
        areaList.add(IServerAreaComponents.getAreaComponent("370701", "市辖区", "370700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370702", "潍城区", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370703", "寒亭区", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370704", "坊子区", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370705", "奎文区", "370700", 3, false));
        // After 370705 the codes resume at 370724, so 370724 and 370725 take indexes 5 and 6.
        areaList.add(IServerAreaComponents.getAreaComponent("370724", "临朐县", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370725", "昌乐县", "370700", 3, false));
        // The six codes from 370781 to 370786 close the list at indexes 7 to 12.
        areaList.add(IServerAreaComponents.getAreaComponent("370781", "青州市", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370782", "诸城市", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370783", "寿光市", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370784", "安丘市", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370785", "高密市", "370700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370786", "昌邑市", "370700", 3, false));
        return areaList;
    }
}
