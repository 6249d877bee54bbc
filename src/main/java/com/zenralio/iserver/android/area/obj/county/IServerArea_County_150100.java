/*
 * Returns a new list of 10 area entries whose parent code is "150100", each created with
 * IServerAreaComponents.getAreaComponent and given tier 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150100 {

    // 150100 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // This entry is the only one passing true; the other nine pass false, and it sits at index
        // 0.
        list.add(IServerAreaComponents.getAreaComponent("150101", "市辖区", "150100", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150102", "新城区", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150103", "回民区", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150104", "玉泉区", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150105", "赛罕区", "150100", 3, false));
        // Codes go from 150105 straight to 150121, so the list stays sorted by code but the codes
        // are not consecutive; the size is 10, not a count of every code in that range.
        list.add(IServerAreaComponents.getAreaComponent("150121", "土左旗", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150122", "托克托县", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150123", "和林格尔县", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150124", "清水河县", "150100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150125", "武川县", "150100", 3, false));
        return list;
    }
}
