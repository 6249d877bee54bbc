/*
 * Builds a new list of sixteen area components under 522600 on each call, in ascending code order.
 * Every entry passes 3 as its fourth argument and false as its last, so no row carries true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_522600 {

    /**
     * Callers get their own ArrayList, so sorting or filtering it does not change what the next
     * call returns.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // 522601 is the only code below 522622. The rest run without gaps from 522622 to 522636,
        // which is fifteen codes. Together with this first row, that makes sixteen entries, and
        // index i for i at least 1 holds code 522620 + i + 1. For example, index 15 holds 522636.
        areaList.add(IServerAreaComponents.getAreaComponent("522601","凯里市","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522622","黄平县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522623","施秉县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522624","三穗县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522625","镇远县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522626","岑巩县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522627","天柱县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522628","锦屏县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522629","剑河县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522630","台江县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522631","黎平县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522632","榕江县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522633","从江县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522634","雷山县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522635","麻江县","522600",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522636","丹寨县","522600",3,false));

        return areaList;
    }
}
