/*
 * Builds a new list of the seven entries under parent code 220300 each time getCountyList runs, in
 * ascending code order, with level 3 on every entry.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220300 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this entry passes true. No entry has code 220321, so a lookup for that code in this
        // seven-element list finds nothing.
        areaList.add(IServerAreaComponents.getAreaComponent("220301", "四平市辖区", "220300", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220302", "铁西区", "220300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220303", "铁东区", "220300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220322", "梨树县", "220300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220323", "伊通满族自治县", "220300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220381", "公主岭市", "220300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220382", "双辽市", "220300", 3, false));
        return areaList;
    }
}
