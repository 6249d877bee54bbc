/*
 * Builds the city-level list for parent code 130000: eleven entries, each at level 2 with the end
 * flag false. Each call creates a new list and new entry objects, so the caller may change the
 * result. Entries are added in ascending code order, and ArrayList keeps that order when iterated.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_130000 {


    /**
     * 获取市级数据
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        ArrayList<IServerAreaComponents> cityList = new ArrayList<IServerAreaComponents>();
        // Each child code keeps the parent's first two digits and varies the middle two: 130100 is
        // 13 + 01 + 00, placed under 130000.
        cityList.add(IServerAreaComponents.getAreaComponent("130100","石家庄市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130200","唐山市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130300","秦皇岛市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130400","邯郸市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130500","邢台市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130600","保定市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130700","张家口市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130800","承德市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("130900","沧州市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("131000","廊坊市","130000",2,false));
        cityList.add(IServerAreaComponents.getAreaComponent("131100","衡水市","130000",2,false));
        return cityList;
    }

}
