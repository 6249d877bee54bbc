/*
 * Returns a new list of 8 area entries under parent code "150600". Each is made by
 * IServerAreaComponents.getAreaComponent with tier 3 and the flag set to false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150600 {

    // 150600 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // The list starts at 150602: no entry ends in 01 and none passes true. Index 0 here
        // therefore holds a false entry, unlike lists such as IServerArea_County_150500.
        list.add(IServerAreaComponents.getAreaComponent("150602", "东胜区", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150621", "达拉特旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150622", "准格尔旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150623", "鄂托克前旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150624", "鄂托克旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150625", "杭锦旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150626", "乌审旗", "150600", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150627", "伊金霍洛旗", "150600", 3, false));
        return list;
    }
}
