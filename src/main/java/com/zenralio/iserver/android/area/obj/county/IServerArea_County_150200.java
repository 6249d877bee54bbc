/*
 * Builds a new ArrayList of 10 area entries under parent code "150200" through
 * IServerAreaComponents.getAreaComponent. Each entry gets tier 3, and only the first gets a true
 * flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_150200 {

    // 150200 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // The extra space after each name argument is only source spacing and does not change the
        // string values passed in.
        list.add(IServerAreaComponents.getAreaComponent("150201", "市辖区",  "150200", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("150202", "东河区",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150203", "昆都仑区",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150204", "青山区",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150205", "石拐区",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150206", "白云鄂博矿区",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150207", "九原区",  "150200", 3, false));
        // After 150207 the codes resume at 150221, which keeps the ascending order without a
        // continuous run of codes.
        list.add(IServerAreaComponents.getAreaComponent("150221", "土默特右旗",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150222", "固阳县",  "150200", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("150223", "达茂联合旗",  "150200", 3, false));
        return list;
    }
}
