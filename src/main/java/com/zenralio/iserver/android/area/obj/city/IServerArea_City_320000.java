/*
 * Lists the thirteen level-2 children of parent code 320000, from 320100 to 321300, with the
 * middle digit pair increasing by one at each step. All entries are freshly made with level 2 and
 * the end flag false. The ArrayList holding them is new per call, so the caller may change it
 * without touching other results.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_320000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("320100","南京市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320200","无锡市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320300","徐州市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320400","常州市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320500","苏州市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320600","南通市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320700","连云港市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320800","淮安市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("320900","盐城市","320000",2,false));
        // Here the middle pair reaches 10: 321000 = 32 + 10 + 00, still a child of 320000 even
        // though it starts with 321.
        cityList.add(IServerAreaComponents.getAreaComponent("321000","扬州市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("321100","镇江市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("321200","泰州市","320000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("321300","宿迁市","320000",2,false));
        return cityList;
    }

}
