/*
 * Builds the area list for parent code 130700 by calling IServerAreaComponents.getAreaComponent
 * once per hard-coded entry and appending each result to a new ArrayList. Every call passes a
 * six-digit code, a name, the parent code 130700, the constant 3 and a boolean that is true only
 * for the first entry, 130701.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130700 {
    
    /**
     * A fresh list is built on each call, so adding or removing entries in a returned list does
     * not change what later calls return. The 18 entries come back in the order written, which is
     * ascending by code.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        
        // Each code keeps the parent's first four digits: 130701 shares 1307 with 130700. This is
        // the only entry here that passes true.
        areaList.add(IServerAreaComponents.getAreaComponent("130701","市辖区","130700",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("130702","桥东区","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130703","桥西区","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130705","宣化区","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130706","下花园区","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130721","宣化县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130722","张北县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130723","康保县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130724","沽源县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130725","尚义县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130726","蔚县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130727","阳原县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130728","怀安县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130729","万全县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130730","怀来县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130731","涿鹿县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130732","赤城县","130700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("130733","崇礼县","130700",3,false));

        return areaList;
    }    
}
