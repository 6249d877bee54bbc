/*
 * Supplies a new list of the 14 area entries under parent code "141100", built through
 * IServerAreaComponents.getAreaComponent. The tier is fixed at 3, and the flag is set only on the
 * first entry.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * 本类的对象属性以第三级（区/县级）为对象
 */
public class IServerArea_County_141100 {

    // 141100 下属的区/县级区域
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> list = new ArrayList<>();
        // Position 0 holds code 141101, the only entry given true, so a caller that walks the list
        // meets the flagged entry before the rest.
        list.add(IServerAreaComponents.getAreaComponent("141101", "市辖区", "141100", 3, true));
        list.add(IServerAreaComponents.getAreaComponent("141102", "离石区", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141121", "文水县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141122", "交城县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141123", "兴县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141124", "临县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141125", "柳林县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141126", "石楼县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141127", "岚县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141128", "方山县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141129", "中阳县", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141130", "交口县", "141100", 3, false));
        // Every code, from 141101 through 141182, starts with "1411", the first four digits of the
        // parent code passed as the third argument.
        list.add(IServerAreaComponents.getAreaComponent("141181", "孝义市", "141100", 3, false));
        list.add(IServerAreaComponents.getAreaComponent("141182", "汾阳市", "141100", 3, false));
        return list;
    }
}
