/*
 * Returns a new list holding a single entry, code "620201" under parent "620200", passed level 3
 * and false as its last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620200 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        areaList.add(IServerAreaComponents.getAreaComponent("620201","市辖","620200",3,false));
        return areaList;
    }
}
