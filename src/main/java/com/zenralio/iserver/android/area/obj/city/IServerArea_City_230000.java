/*
 * Builds the thirteen city-level entries under parent code 230000. Every call returns a new list
 * of new objects, all at level 2 with the end flag false, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_230000 {

    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        // Parent and child share the leading two digits: 230100 = 23 + 01 + 00. The superior code
        // 230000 is passed explicitly rather than derived.
        cityList.add(IServerAreaComponents.getAreaComponent("230100","哈尔滨市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230200","齐齐哈尔市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230300","鸡西市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230400","鹤岗市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230500","双鸭山市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230600","大庆市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230700","伊春市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230800","佳木斯市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("230900","七台河市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("231000","牡丹江市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("231100","黑河市","230000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("231200","绥化市","230000",2,false));
        // This final code skips from 231200 to 232700, so the middle pair is not a running index.
        cityList.add(IServerAreaComponents.getAreaComponent("232700","大兴安岭地区","230000",2,false));
        return cityList;
    }
}
