/*
 * Returns seven child entries for parent code 420200, built from literal codes and names into a
 * new list each call.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420200 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry passes true; codes 420202 to 420205 follow, then 420222 and 420281 close
        // the list at index 6.
        areaList.add(IServerAreaComponents.getAreaComponent("420201", "市辖区", "420200", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("420202", "黄石港区", "420200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420203", "西塞山区", "420200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420204", "下陆区", "420200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420205", "铁山区", "420200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420222", "阳新县", "420200", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("420281", "大冶市", "420200", 3, false));
        // Returned as built, without sorting or copying.
        return areaList;
    }
}
