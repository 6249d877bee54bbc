/*
 * Returns a newly built list of thirteen area entries, all with parent code 532500 and the
 * constant 3. All of them pass false as the last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_532500 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first two entries, 532501 and 532502, are named as cities, and neither is flagged
        // true.
        areaList.add(IServerAreaComponents.getAreaComponent("532501", "个旧市", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532502", "开远市", "532500", 3, false));
        // After 532502 the codes jump to 532522 and then rise by one per entry. Index 2 therefore
        // holds 532522, and index 12, the last, holds 532532.
        areaList.add(IServerAreaComponents.getAreaComponent("532522", "蒙自县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532523", "屏边县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532524", "建水县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532525", "石屏县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532526", "弥勒县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532527", "泸西县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532528", "元阳县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532529", "红河县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532530", "金平县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532531", "绿春县", "532500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532532", "河口县", "532500", 3, false));
        return areaList;
    }
}
