/*
 * Returns a fresh list of the ten entries under parent code 220200. getCountyList appends them in
 * ascending code order and keeps no state between calls, so two calls yield two independent lists
 * with equal contents.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220200 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // The leading entry is the only one with true. Codes then jump from 220204 to 220211 and
        // on to 220221, so the list is sparse in code space.
        areaList.add(IServerAreaComponents.getAreaComponent("220201", "吉林市辖区", "220200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220202", "昌邑区", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220203", "龙潭区", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220204", "船营区", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220211", "丰满区", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220221", "永吉县", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220281", "蛟河市", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220282", "桦甸市", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220283", "舒兰市", "220200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220284", "磐石市", "220200", 3, false));
        return areaList;
    }
}
