/*
 * Returns a freshly built list of 15 area entries whose parent code is "140900". The entries are
 * created one by one with IServerAreaComponents.getAreaComponent, and the ArrayList keeps them in
 * the order they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_140900 {

    // 140900 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Each child code keeps the parent's first four digits, "1409", and changes only the last
        // two. This entry, ending in 01, is the only one here given true.
        list.add(IServerAreaComponents.getAreaComponent("140901", "市辖区", "140900", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("140902", "忻府区", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140921", "定襄县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140922", "五台县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140923", "代县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140924", "繁峙县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140925", "宁武县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140926", "静乐县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140927", "神池县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140928", "五寨县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140929", "岢岚县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140930", "河曲县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140931", "保德县", "140900", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140932", "偏关县", "140900", 3, false));
        // Entries are added in ascending code order, so this one, 140981, is the last element, at
        // index 14 of the 15.
        list.add(IServerAreaComponents.getAreaComponent("140981", "原平市", "140900", 3, false));
        return list;
    }
}
