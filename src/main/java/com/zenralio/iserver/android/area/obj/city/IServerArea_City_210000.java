/*
 * Provides the fourteen city-level entries for parent code 210000, running from 210100 to 211400
 * with no gaps in the middle digit pair. Each entry is a new object at level 2 with the end flag
 * false. The enclosing list is also created per call, so callers own what they receive. Insertion
 * order is ascending by code.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_210000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        cityList.add(IServerAreaComponents.getAreaComponent("210100","沈阳市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210200","大连市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210300","鞍山市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210400","抚顺市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210500","本溪市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210600","丹东市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210700","锦州市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210800","营口市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("210900","阜新市","210000",2,false));
        // From here the middle pair takes two digits of its own: 211000 splits as 21 + 10 + 00, so
        // its parent is still 210000 even though the code starts with 211.
        cityList.add(IServerAreaComponents.getAreaComponent("211000","辽阳市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("211100","盘锦市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("211200","铁岭市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("211300","朝阳市","210000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("211400","葫芦岛市","210000",2,false));
        return cityList;
    }

}
