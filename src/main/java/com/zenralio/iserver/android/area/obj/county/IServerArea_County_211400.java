/*
 * Returns a new list with the seven entries under parent code 211400, built in ascending code
 * order. Nothing is cached, so each call repeats all seven getAreaComponent calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_211400 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this first entry carries true; the remaining six, from 211402 to 211481, carry
        // false with the same level 3.
        areaList.add(IServerAreaComponents.getAreaComponent("211401", "市辖区", "211400", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("211402", "连山区", "211400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211403", "龙港区", "211400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211404", "南票区", "211400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211421", "绥中县", "211400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211422", "建昌县", "211400", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211481", "兴城市", "211400", 3, false));
        return areaList;
    }
}
