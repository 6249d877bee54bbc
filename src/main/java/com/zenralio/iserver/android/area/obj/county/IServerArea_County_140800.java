/*
 * Builds, on each call, a new list of the area entries that report "140800" as their parent. Each
 * entry is made through IServerAreaComponents.getAreaComponent from a six-digit code, a display
 * name, the parent code, the tier number 3 and a flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_140800 {

    // 140800 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        // The list is created inside the method, so a caller that adds or removes elements does
        // not change what later calls return. Here it ends with 14 elements.
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Only this first entry passes true as the last argument; every later entry passes false.
        list.add(IServerAreaComponents.getAreaComponent("140801", "市辖区", "140800", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("140802", "盐湖区", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140821", "临猗县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140822", "万荣县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140823", "闻喜县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140824", "稷山县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140825", "新绛县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140826", "绛县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140827", "垣曲县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140828", "夏县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140829", "平陆县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140830", "芮城县", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140881", "永济市", "140800", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("140882", "河津市", "140800", 3, false));
        return list;
    }
}
