/*
 * Builds and returns a new list of twelve area entries, each naming 530600 as its parent code and
 * passing the constant 3, in the fixed order they are added. The first entry is the only one that
 * passes true as its last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530600 {

    /**
     * The list is filled by straight adds with no input and no branching, so every call yields the
     * same twelve entries and never an empty list. The list object is new on each call, so a
     * caller that adds or removes items does not change what later calls return.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Its code 530601 keeps the parent's first four digits, 5306, as does every later code
        // here.
        areaList.add(IServerAreaComponents.getAreaComponent("530601", "市辖区", "530600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("530602", "昭阳区", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530621", "鲁甸县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530622", "巧家县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530623", "盐津县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530624", "大关县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530625", "永善县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530626", "绥江县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530627", "镇雄县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530628", "彝良县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530629", "威信县", "530600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530630", "水富县", "530600", 3, false));
        return areaList;
    }
}
