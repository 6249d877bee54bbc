/*
 * Returns a new list of the seven entries under parent code 220600, built in ascending code order
 * with no caching between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220600 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The flag is true only here. The next code is 220602 and then 220604, with 220603 absent,
        // and all seven entries share level 3.
        areaList.add(IServerAreaComponents.getAreaComponent("220601", "白山市辖区", "220600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220602", "八道江区", "220600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220604", "江源区", "220600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220621", "抚松县", "220600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220622", "靖宇县", "220600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220623", "长白朝鲜族自治县", "220600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220681", "临江市", "220600", 3, false));
        return areaList;
    }
}
