/*
 * Builds the six entries under parent code 220700 into a new list on each call, in ascending code
 * order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220700 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this first entry is flagged true. After it comes a single code below 220720, namely
        // 220702, then four codes from 220721 to 220724.
        areaList.add(IServerAreaComponents.getAreaComponent("220701", "松原市辖区", "220700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220702", "宁江区", "220700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220721", "前郭尔罗斯蒙古族自治县", "220700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220722", "长岭县", "220700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220723", "乾安县", "220700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220724", "扶余县", "220700", 3, false));
        return areaList;
    }
}
