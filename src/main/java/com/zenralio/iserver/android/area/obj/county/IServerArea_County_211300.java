/*
 * Supplies the eight entries under parent code 211300 as a new mutable ArrayList per call. Every
 * entry is made by getAreaComponent with level value 3 and parent 211300, and entries differ only
 * in code, name and flag.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_211300 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The flag is true only for this leading entry, so a caller filtering on it gets exactly
        // one element from this list.
        areaList.add(IServerAreaComponents.getAreaComponent("211301", "市辖区", "211300", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("211302", "双塔区", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211303", "龙城区", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211321", "朝阳县", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211322", "建平县", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211324", "喀喇沁左翼蒙古族自治县", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211381", "北票市", "211300", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("211382", "凌源市", "211300", 3, false));
        return areaList;
    }
}
