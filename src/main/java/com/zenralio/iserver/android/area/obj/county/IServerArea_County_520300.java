/*
 * Builds a new list of fifteen area components under 520300, in ascending code order, on each
 * call. Every entry passes 3 as its fourth argument. Only the leading 市辖区 row, code 520301, passes
 * true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_520300 {

    /**
     * Nothing is cached, so two calls return distinct lists with equal contents. Changes to one
     * list leave the other unchanged.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // This is the only true entry, and it comes first. A consumer walking the list in order
        // meets it before 520302.
        areaList.add(IServerAreaComponents.getAreaComponent("520301","市辖区","520300",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("520302","红花岗区","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520303","汇川区","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520321","遵义县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520322","桐梓县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520323","绥阳县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520324","正安县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520325","道真仡佬族苗族自治县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520326","务川仡佬族苗族自治县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520327","凤冈县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520328","湄潭县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520329","余庆县","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520330","习水县","520300",3,false));
        // Numbering jumps from 520330 to 520381, so a code cannot be mapped to a list index by
        // arithmetic.
        areaList.add(IServerAreaComponents.getAreaComponent("520381","赤水市","520300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520382","仁怀市","520300",3,false));

        return areaList;
    }
}
