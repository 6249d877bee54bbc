/*
 * Returns a fresh list of 9 area entries whose parent code is "150500". Each is made by
 * IServerAreaComponents.getAreaComponent with tier 3, and the entries stay in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150500 {

    // 150500 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Only this entry passes true; the eight that follow pass false.
        list.add(IServerAreaComponents.getAreaComponent("150501", "市辖区", "150500", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150502", "科尔沁区", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150521", "科尔沁左翼中旗", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150522", "科左后旗", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150523", "开鲁县", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150524", "库伦旗", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150525", "奈曼旗", "150500", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150526", "扎鲁特旗", "150500", 3, false));
        // The last code, 150581, follows 150526 directly, so the codes stay ascending but skip the
        // values in between.
        list.add(IServerAreaComponents.getAreaComponent("150581", "霍林郭勒市", "150500", 3, false));
        return list;
    }
}
