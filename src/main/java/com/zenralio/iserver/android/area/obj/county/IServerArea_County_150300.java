/*
 * Returns a new list of the 4 area entries whose parent code is "150300", built with
 * IServerAreaComponents.getAreaComponent at tier 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150300 {

    // 150300 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Only this first entry, code 150301, passes true; the three after it pass false.
        list.add(IServerAreaComponents.getAreaComponent("150301", "乌海市辖区", "150300", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150302", "海勃湾区", "150300", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150303", "海南区", "150300", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150304", "乌达区", "150300", 3, false));
        return list;
    }
}
