/*
 * Returns a fresh list with the six entries under parent code 220800, in the order of the add
 * calls, which is ascending by code.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220800 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // This is the only entry passing true; the remaining five pass false with the same level 3
        // and parent 220800.
        areaList.add(IServerAreaComponents.getAreaComponent("220801", "白城市辖区", "220800", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220802", "洮北区", "220800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220821", "镇赉县", "220800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220822", "通榆县", "220800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220881", "洮南市", "220800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220882", "大安市", "220800", 3, false));
        return areaList;
    }
}
