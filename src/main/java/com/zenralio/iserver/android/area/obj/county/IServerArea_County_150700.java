/*
 * Builds a new list of 14 area entries whose parent code is "150700" through
 * IServerAreaComponents.getAreaComponent. Each entry is at tier 3, and only the first has the flag
 * set to true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150700 {

    // 150700 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Index 0, code 150701, is the flagged entry; all thirteen entries after it pass false.
        list.add(IServerAreaComponents.getAreaComponent("150701", "市辖区", "150700", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150702", "海拉尔区", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150721", "阿荣旗", "150700", 3, false));
        // Name strings vary widely in length: this one has eleven characters, while the shortest
        // in this list has three.
        list.add(IServerAreaComponents.getAreaComponent("150722", "莫力达瓦达斡尔族自治旗", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150723", "鄂伦春自治旗", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150724", "鄂温克族自治旗", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150725", "陈巴尔虎旗镇", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150726", "新巴尔虎左旗", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150727", "新巴尔虎右旗", "150700", 3, false));
        // At this point the codes jump from 150727 to 150781, then run one after another up to
        // 150785 at the end.
        list.add(IServerAreaComponents.getAreaComponent("150781", "满洲里市", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150782", "牙克石市", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150783", "扎兰屯市", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150784", "额尔古纳市", "150700", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150785", "根河市", "150700", 3, false));
        return list;
    }
}
