/*
 * Builds the eight entries under parent code 222400 into a new list on each call, ascending by
 * code. Unlike the other lists here, it has no entry whose flag is true, so a caller that picks
 * the flagged element gets none.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_222400 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The list opens with 222401 passing false, and every one of the eight entries passes
        // false.
        areaList.add(IServerAreaComponents.getAreaComponent("222401", "延吉市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222402", "图们市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222403", "敦化市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222404", "珲春市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222405", "龙井市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222406", "和龙市", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222424", "汪清县", "222400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("222426", "安图县", "222400", 3, false));
        return areaList;
    }
}
