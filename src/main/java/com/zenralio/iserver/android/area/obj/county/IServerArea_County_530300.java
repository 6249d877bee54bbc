/*
 * Returns a new list of ten area components under 530300, in ascending code order. Each uses 3 as
 * its fourth argument. Only the first, 市辖区 (530301), passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530300 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // This is the only true entry, placed first, so index 0 always holds 530301.
        areaList.add(IServerAreaComponents.getAreaComponent("530301","市辖区","530300",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("530302","麒麟区","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530321","马龙县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530322","陆良县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530323","师宗县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530324","罗平县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530325","富源县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530326","会泽县","530300",3,false));
        // The codes go from 530326 to 530328 with no 530327 row. After that the list ends with
        // 530381 at index 9.
        areaList.add(IServerAreaComponents.getAreaComponent("530328","沾益县","530300",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530381","宣威市","530300",3,false));

        return areaList;
    }
}
