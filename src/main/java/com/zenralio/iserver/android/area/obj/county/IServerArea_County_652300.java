/*
 * Builds a new list of eight entries under parent code "652300" on each call, in ascending code
 * order. Each entry passes 3 and false, so none is flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_652300 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("652301", "昌吉市", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652302", "阜康市", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652303", "米泉市", "652300", 3, false));
        // Codes run 652301 to 652303 and then resume at 652323. Code 652326 is absent, so the
        // entry after 652325 jumps to 652327.
        areaList.add(IServerAreaComponents.getAreaComponent("652323", "呼图壁县", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652324", "玛纳斯县", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652325", "奇台县", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652327", "吉木萨尔县", "652300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("652328", "木垒县", "652300", 3, false));

        return areaList;
    }
}
