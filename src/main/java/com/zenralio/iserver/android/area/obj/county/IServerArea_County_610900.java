/*
 * Builds the list of child areas whose parent code is "610900", with one entry for each six-digit
 * code, for callers that need the county level under that parent. Each call to getCountyList
 * creates and fills a new list, so calls share no state.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_610900 {
    //汉阴县	610921 石泉县 610922 宁陕县 610923 紫阳县 610924 岚皋县 610925 平利县 610926 镇坪县 610927 旬阳县 610928 白河县 610929
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // This first entry is the only one passed true as its last argument; every other entry
        // passes false, and all of them pass the same level value 3.
        areaList.add(IServerAreaComponents.getAreaComponent("610901","市辖区","610900",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("610902","汉滨区","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610921","汉阴县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610922","石泉县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610923","宁陕县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610924","紫阳县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610925","岚皋县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610926","平利县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610927","镇坪县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610928","旬阳县","610900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("610929","白河县","610900",3,false));
        return areaList;
    }
}
