/*
 * Builds the seventeen level-2 entries under parent code 340000, from 340100 to 341800, in
 * ascending code order. Every entry is a newly created object with 340000 as its superior code,
 * level 2 and the end flag false. The returned list is new each call, so callers may modify it.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_340000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("340100","合肥市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340200","芜湖市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340300","蚌埠市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340400","淮南市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340500","马鞍山市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340600","淮北市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340700","铜陵市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("340800","安庆市","340000",2,false));
        // The middle pair skips 09 here, going from 340800 straight to 341000, so the list index
        // does not map to the code. 341000 splits as 34 + 10 + 00 and still belongs to 340000.
        cityList.add(IServerAreaComponents.getAreaComponent("341000","黄山市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341100","滁州市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341200","阜阳市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341300","宿州市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341400","巢湖市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341500","六安市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341600","亳州市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341700","池州市","340000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("341800","宣城市","340000",2,false));
        return cityList;
    }

}
