/*
 * Builds a new list of the 13 entries under parent code "370200" on each call. Entries are added
 * through getAreaComponent in ascending code order, with no shared state.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_370200 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // 370201 is the one entry passed true; the 12 after it pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("370201", "市辖区", "370200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("370202", "市南区", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370203", "市北区", "370200", 3, false));
        // 370204 is absent, so 370205 follows 370203 directly at index 3.
        areaList.add(IServerAreaComponents.getAreaComponent("370205", "四方区", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370211", "黄岛区", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370212", "崂山区", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370213", "李沧区", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370214", "城阳区", "370200", 3, false));
        // The five codes from 370281 to 370285 close the list at indexes 8 to 12.
        areaList.add(IServerAreaComponents.getAreaComponent("370281", "胶州市", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370282", "即墨市", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370283", "平度市", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370284", "胶南市", "370200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("370285", "莱西市", "370200", 3, false));
        return areaList;
    }
}
