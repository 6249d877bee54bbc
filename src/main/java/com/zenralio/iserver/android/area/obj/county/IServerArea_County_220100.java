/*
 * Builds the eleven entries under parent code 220100 into a new ArrayList on each call and returns
 * them in ascending code order. Unlike the 211xxx lists in this package, whose flagged first entry
 * is named 市辖区 alone, here the flagged entry's name has extra characters before 市辖区.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The flag is true only here; every other entry passes false. All eleven entries share
        // level 3 and parent 220100, and each child code keeps the parent's first four digits,
        // 2201.
        areaList.add(IServerAreaComponents.getAreaComponent("220101", "长春市辖区", "220100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220102", "南关区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220103", "宽城区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220104", "朝阳区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220105", "二道区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220106", "绿园区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220112", "双阳区", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220122", "农安县", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220181", "九台市", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220182", "榆树市", "220100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220183", "德惠市", "220100", 3, false));
        return areaList;
    }
}
