/*
 * Builds the twelve entries under parent code 131100 with getAreaComponent and returns them in a
 * new ArrayList in ascending code order. Only 131101 passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_131100 {

    /**
     * Each call creates a new list, so callers may change it without affecting later calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        
        areaList.add(IServerAreaComponents.getAreaComponent("131101", "市辖区", "131100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("131102", "桃城区", "131100", 3, false));
        // The codes skip from 131102 to 131121. Every entry keeps the 1311 prefix shared with the
        // parent code.
        areaList.add(IServerAreaComponents.getAreaComponent("131121", "枣强县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131122", "武邑县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131123", "武强县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131124", "饶阳县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131125", "安平县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131126", "故城县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131127", "景县", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131128", "阜城县", "131100", 3, false));
        // The final two entries use the 1311 8x codes and keep the constant 3 like all the others.
        areaList.add(IServerAreaComponents.getAreaComponent("131181", "冀州市", "131100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("131182", "深州市", "131100", 3, false));

        return areaList;
    }
}
