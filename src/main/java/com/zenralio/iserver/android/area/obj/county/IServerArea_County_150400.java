/*
 * Builds a new list of 13 area entries with parent code "150400", each made by
 * IServerAreaComponents.getAreaComponent at tier 3. The flag is true only for the first entry.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150400 {

    // 150400 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Index 0 is 150401, the flagged entry; indices 1 to 12 follow in ascending code order.
        list.add(IServerAreaComponents.getAreaComponent("150401", "市辖区", "150400", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150402", "红山区", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150403", "元宝山区", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150404", "松山区", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150421", "阿鲁科尔沁旗", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150422", "巴林左旗", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150423", "巴林右旗", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150424", "林西县", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150425", "克什克腾旗", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150426", "翁牛特旗", "150400", 3, false));
        // No entry uses 150427, because the list goes from 150426 straight to 150428. A search for
        // 150427 among these elements finds nothing, and the list holds 13 entries rather than one
        // for every code.
        list.add(IServerAreaComponents.getAreaComponent("150428", "喀喇沁旗", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150429", "宁城县", "150400", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150430", "敖汉旗", "150400", 3, false));
        return list;
    }
}
