/*
 * Returns the twelve level-2 entries under parent code 150000, each newly created with the end
 * flag false and added in ascending code order. The list is freshly allocated on every call, so
 * callers may sort or filter it in place.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_150000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("150100","呼和浩特市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150200","包头市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150300","乌海市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150400","赤峰市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150500","通辽市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150600","鄂尔多斯市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150700","呼伦贝尔市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150800","巴彦淖尔市","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("150900","乌兰察布市","150000",2,false));
        // Codes are not contiguous: after 150900 the list continues at 152200, then 152500 and
        // 152900. A child's code therefore cannot be computed from its position; look it up by
        // value or read the superior code instead.
        cityList.add(IServerAreaComponents.getAreaComponent("152200","兴安盟","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("152500","锡林郭勒盟","150000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("152900","阿拉善盟","150000",2,false));
        return cityList;
    }

}
