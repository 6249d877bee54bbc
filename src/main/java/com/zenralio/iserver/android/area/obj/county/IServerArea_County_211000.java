/*
 * Lists the eight child entries under parent code 211000. getCountyList allocates a new ArrayList
 * on each call and fills it in ascending code order, so changes a caller makes to the returned
 * list never reach later calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_211000 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this first entry passes true as the flag; the other seven pass false, and every
        // entry passes 3 and parent 211000.
        areaList.add(IServerAreaComponents.getAreaComponent("211001", "市辖区", "211000", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("211002", "白塔区", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211003", "文圣区", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211004", "宏伟区", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211005", "弓长岭区", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211011", "太子河区", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211021", "辽阳县", "211000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211081", "灯塔市", "211000", 3, false));
        return areaList;
    }
}
