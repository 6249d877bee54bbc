/*
 * Lists the eleven level-2 children of code 140000, from 140100 to 141100, in ascending code
 * order. Every entry carries 140000 as its parent and false as its end flag, and a fresh list is
 * returned per call.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_140000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("140100","太原市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140200","大同市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140300","阳泉市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140400","长治市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140500","晋城市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140600","朔州市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140700","晋中市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140800","运城市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("140900","忻州市","140000",2,false));
        // The middle pair runs past 09 without changing the prefix: 141000 is 14 + 10 + 00 and is
        // still under 140000. When grouping by parent, compare the first two digits, not the first
        // three.
        cityList.add(IServerAreaComponents.getAreaComponent("141000","临汾市","140000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("141100","吕梁市","140000",2,false));
        return cityList;
    }

}
