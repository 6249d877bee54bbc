/*
 * Returns the nine level-2 children of code 220000 as a newly built list, each entry at level 2
 * with the end flag false. Order is ascending by code.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_220000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("220100","长春市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220200","吉林市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220300","四平市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220400","辽源市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220500","通化市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220600","白山市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220700","松原市","220000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("220800","白城市","220000",2,false));
        // The last code jumps from 220800 to 222400, so position in the list does not predict the
        // code. Its parent is still given explicitly as 220000.
        cityList.add(IServerAreaComponents.getAreaComponent("222400","延边朝鲜族自治州","220000",2,false));
        return cityList;
    }

}
