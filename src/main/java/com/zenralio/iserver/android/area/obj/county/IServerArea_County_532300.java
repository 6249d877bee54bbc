/*
 * Builds a new list of ten area entries under parent code 532300. Every entry passes false as its
 * last argument, so unlike the lists that open with a 市辖区 entry, none is flagged true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_532300 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The list opens at 532301 instead of a 市辖区 entry ending in 01.
        areaList.add(IServerAreaComponents.getAreaComponent("532301", "楚雄市", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532322", "双柏县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532323", "牟定县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532324", "南华县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532325", "姚安县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532326", "大姚县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532327", "永仁县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532328", "元谋县", "532300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532329", "武定县", "532300", 3, false));
        // Codes rise but are not consecutive: 532329 is followed by 532331, so a code cannot be
        // worked out from an index.
        areaList.add(IServerAreaComponents.getAreaComponent("532331", "禄丰县", "532300", 3, false));
        return areaList;
    }
}
