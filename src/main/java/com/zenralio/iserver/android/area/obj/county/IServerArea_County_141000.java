/*
 * Builds a new list of the 18 third-tier areas whose parent code is "141000", each made by
 * IServerAreaComponents.getAreaComponent with tier 3. The method keeps no state between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_141000 {

    // 141000 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        // A new ArrayList is made on each call, so the returned list belongs to the caller. Its
        // order is the order in which the entries are added below.
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // The flag argument is true only here, on the code ending in 01; all seventeen later
        // entries pass false.
        list.add(IServerAreaComponents.getAreaComponent("141001", "市辖区", "141000", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("141002", "尧都区", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141021", "曲沃县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141022", "翼城县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141023", "襄汾县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141024", "洪洞县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141025", "古县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141026", "安泽县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141027", "浮山县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141028", "吉县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141029", "乡宁县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141030", "大宁县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141031", "隰县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141032", "永和县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141033", "蒲县", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141034", "汾西县", "141000", 3, false));
        // Codes jump from 141034 to 141081, so they cannot be produced by counting up from the
        // first one. A new entry goes at the place that matches its code to keep the ascending
        // order.
        list.add(IServerAreaComponents.getAreaComponent("141081", "侯马市", "141000", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141082", "霍州市", "141000", 3, false));
        return list;
    }
}
