/*
 * Builds a new list of three area entries under parent code 532800, each passing false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_532800 {

    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The codes are 532801, 532822 and 532823 at indexes 0 to 2.
        areaList.add(IServerAreaComponents.getAreaComponent("532801", "景洪市", "532800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532822", "勐海县", "532800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532823", "勐腊县", "532800", 3, false));
        return areaList;
    }
}
