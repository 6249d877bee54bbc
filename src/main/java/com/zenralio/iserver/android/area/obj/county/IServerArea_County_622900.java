/*
 * Returns a new list of the eight areas under parent code "622900", appended in ascending code
 * order and all at level 3.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_622900 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Unlike most of the other lists, no "市辖区" entry is added here and every entry passes
        // false as the last argument, so this list has no item flagged true.
        areaList.add(IServerAreaComponents.getAreaComponent("622901","临夏市","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622921","临夏县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622922","康乐县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622923","永靖县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622924","广河县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622925","和政县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622926","东乡族自治县","622900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("622927","积石山县","622900",3,false));
        return areaList;
    }
}
