/*
 * Builds a new list of ten area components under 522200, in ascending code order, on each call.
 * Every entry passes 3 and false as its last two arguments, so no element of this list carries
 * true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_522200 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // The first code, 522201, is named 铜仁市 rather than 市辖区. Like every other row here, it
        // passes false.
        areaList.add(IServerAreaComponents.getAreaComponent("522201","铜仁市","522200",3,false));
        // After 522201 the codes jump to 522222 and then rise by one up to 522230. The list ends
        // with 522230, the tenth entry.
        areaList.add(IServerAreaComponents.getAreaComponent("522222","江口县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522223","玉屏侗族自治县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522224","石阡县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522225","思南县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522226","印江土家族苗族自治县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522227","德江县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522228","沿河土家族自治县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522229","松桃苗族自治县","522200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522230","万山特区","522200",3,false));

        return areaList;
    }
}
