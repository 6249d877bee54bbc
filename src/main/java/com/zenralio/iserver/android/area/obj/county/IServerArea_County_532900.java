/*
 * Returns a freshly built list of twelve area entries, all naming 532900 as their parent code and
 * all passing false as their last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_532900 {

    /**
     * One list is allocated per call and filled in ascending code order, so a caller can rely on
     * index 0 being 532901.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // No 市辖区 entry comes before this one. After it, the codes run from 532922 to 532932
        // without gaps, so index i for i from 1 to 11 holds 532921 plus i.
        areaList.add(IServerAreaComponents.getAreaComponent("532901", "大理市", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532922", "漾濞县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532923", "祥云县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532924", "宾川县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532925", "弥渡县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532926", "南涧县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532927", "巍山县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532928", "永平县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532929", "云龙县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532930", "洱源县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532931", "剑川县", "532900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532932", "鹤庆县", "532900", 3, false));
        return areaList;
    }
}
