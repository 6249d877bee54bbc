/*
 * Produces the two level-2 entries whose superior code is 310000, each built with the end flag
 * false.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_310000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        // Each call allocates its own list, so changes made by one caller stay local to it.
        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("310100","市辖区","310000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("310200","县","310000",2,false));
        return cityList;
    }

}
