/*
 * Returns a newly built list of the 11 entries whose parent code is "360900". They are added one
 * by one through getAreaComponent in ascending code order, and no state is kept between calls.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_360900 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // The first entry is the only one marked true; each later entry passes false, and all of
        // them share the parent code and the value 3.
        areaList.add(IServerAreaComponents.getAreaComponent("360901", "市辖区", "360900", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("360902", "袁州区", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360921", "奉新县", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360922", "万载县", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360923", "上高县", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360924", "宜丰县", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360925", "靖安县", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360926", "铜鼓县", "360900", 3, false));
        // After 360926 the codes resume at 360981, so the last three entries occupy indexes 8 to
        // 10.
        areaList.add(IServerAreaComponents.getAreaComponent("360981", "丰城市", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360982", "樟树市", "360900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("360983", "高安市", "360900", 3, false));
        return areaList;
    }
}
