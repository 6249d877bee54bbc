/*
 * Returns a new list of twelve area components under 522700, in ascending code order. Each passes
 * 3 and false as its last two arguments.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_522700 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // The first two codes, 522701 and 522702, are adjacent. The list then jumps to 522722.
        areaList.add(IServerAreaComponents.getAreaComponent("522701","都匀市","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522702","福泉市","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522722","荔波县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522723","贵定县","522700",3,false));
        // The codes step from 522723 to 522725, so positions from here on are offset by one from a
        // simple count from 522722. For example, index 4 holds 522725.
        areaList.add(IServerAreaComponents.getAreaComponent("522725","瓮安县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522726","独山县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522727","平塘县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522728","罗甸县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522729","长顺县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522730","龙里县","522700",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522731","惠水县","522700",3,false));
        // 522732 is the twelfth and last entry.
        areaList.add(IServerAreaComponents.getAreaComponent("522732","三都水族自治县","522700",3,false));

        return areaList;
    }
}
