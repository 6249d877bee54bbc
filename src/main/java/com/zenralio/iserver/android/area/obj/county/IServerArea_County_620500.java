/*
 * Returns the eight county-level entries for parent code "620500" in a list created inside the
 * call, so each caller gets its own list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620500 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Each code shares its first four digits with the parent; for example, "620521" and
        // "620500" both start with "6205". This first entry alone passes true as its last
        // argument.
        areaList.add(IServerAreaComponents.getAreaComponent("620501","市辖区","620500",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620502","秦州区","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620503","麦积区","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620521","清水县","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620522","秦安县","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620523","甘谷县","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620524","武山县","620500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620525","张家川县","620500",3,false));
        return areaList;
    }
}
