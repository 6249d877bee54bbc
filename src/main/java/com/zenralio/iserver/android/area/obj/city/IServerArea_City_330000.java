/*
 * Returns the eleven city-level entries for parent code 330000 in ascending code order, each at
 * level 2 with the end flag false. The list and its entries are built on every call, so no state
 * is shared between callers.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_330000 {

    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("330100","杭州市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330200","宁波市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330300","温州市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330400","嘉兴市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330500","湖州市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330600","绍兴市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330700","金华市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330800","衢州市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("330900","舟山市","330000",2,false));
        // 331000 splits as 33 + 10 + 00, so a prefix test on the first three digits would wrongly
        // separate it from its 330000 parent.
        cityList.add(IServerAreaComponents.getAreaComponent("331000","台州市","330000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("331100","丽水市","330000",2,false));
        return cityList;
    }

}
