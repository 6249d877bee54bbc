/*
 * Supplies the twelve child entries of parent code 410800 as a newly built list, in the same
 * ascending code order they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_410800 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Each code keeps the parent's first four digits, 4108, followed by two more; 410801 is
        // the sole entry passed true.
        areaList.add(IServerAreaComponents.getAreaComponent("410801", "市辖区", "410800", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("410802", "解放区", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410803", "中站区", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410804", "马村区", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410811", "山阳区", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410821", "修武县", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410822", "博爱县", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410823", "武陟县", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410825", "温县", "410800", 3, false));
        // Codes jump from 410825 to 410881 here; the list holds exactly the literals written, and
        // nothing checks for gaps or duplicates.
        areaList.add(IServerAreaComponents.getAreaComponent("410881", "济源市", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410882", "沁阳市", "410800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("410883", "孟州市", "410800", 3, false));
        // Twelve adds leave the returned list with indexes 0 through 11.
        return areaList;
    }
}
