/*
 * Returns a freshly built list of the 9 entries whose parent code is "370300", in ascending code
 * order. Each entry is created through getAreaComponent with the parent code and the value 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370300 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first entry is the only one passed true.
        areaList.add(IServerAreaComponents.getAreaComponent("370301", "市辖区", "370300", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370302", "淄川区", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370303", "张店区", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370304", "博山区", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370305", "临淄区", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370306", "周村区", "370300", 3, false));
        // After the consecutive codes 370302 to 370306, codes resume at 370321, so the last three
        // entries sit at indexes 6 to 8.
        areaList.add(IServerAreaComponents.getAreaComponent("370321", "桓台县", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370322", "高青县", "370300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370323", "沂源县", "370300", 3, false));
        return areaList;
    }
}
