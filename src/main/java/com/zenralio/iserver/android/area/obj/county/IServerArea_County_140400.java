/*
 * Builds the fourteen entries under parent code 140400 with getAreaComponent and returns them in a
 * new ArrayList in ascending code order. Only the first entry passes true as the last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140400 {

    /**
     * The list is new on each call, and its order follows the add calls, so 140401 is at index 0
     * and 140481 at index 13.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        areaList.add(IServerAreaComponents.getAreaComponent("140401", "市辖区", "140400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("140402", "长治市城区", "140400", 3, false));
        // The codes go from 140402 to 140411 and then to 140421.
        areaList.add(IServerAreaComponents.getAreaComponent("140411", "长治市郊区", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140421", "长治县", "140400", 3, false));
        // Code 140422 is skipped, so it does not appear in the returned list.
        areaList.add(IServerAreaComponents.getAreaComponent("140423", "襄垣县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140424", "屯留县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140425", "平顺县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140426", "黎城县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140427", "壶关县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140428", "长子县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140429", "武乡县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140430", "沁县", "140400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140431", "沁源县", "140400", 3, false));
        // This is the only 8x code here. It still uses the parent 140400 and the constant 3.
        areaList.add(IServerAreaComponents.getAreaComponent("140481", "潞城市", "140400", 3, false));

        return areaList;
    }
}
