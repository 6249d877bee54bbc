/*
 * Returns a new list of eight area components under 522300, in ascending code order. Each passes 3
 * as its fourth argument and false as its last, so the list holds no true entry.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_522300 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only the first code ends in 01. The rest run without gaps from 522322 to 522328, so
        // index i maps to code 522320 + i + 1 for i from 1 to 7.
        areaList.add(IServerAreaComponents.getAreaComponent("522301","兴义市","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522322","兴仁县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522323","普安县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522324","晴隆县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522325","贞丰县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522326","望谟县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522327","册亨县","522300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522328","安龙县","522300",3,false));

        return areaList;
    }
}
