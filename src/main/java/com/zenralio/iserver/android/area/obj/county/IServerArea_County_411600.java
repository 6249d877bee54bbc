/*
 * Builds the eleven child entries under parent code 411600 from fixed codes and names, returning
 * them in a newly allocated list.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411600 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry passes true; all eleven pass the same parent literal 411600 and the
        // number 3 unchanged.
        areaList.add(IServerAreaComponents.getAreaComponent("411601", "市辖区", "411600", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411602", "川汇区", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411621", "扶沟县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411622", "西华县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411623", "商水县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411624", "沈丘县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411625", "郸城县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411626", "淮阳县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411627", "太康县", "411600", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411628", "鹿邑县", "411600", 3, false));
        // The final code 411681 follows 411628 directly in the list, so index 10 holds it; no
        // ordering logic exists beyond call order.
        areaList.add(IServerAreaComponents.getAreaComponent("411681", "项城市", "411600", 3, false));
        return areaList;
    }
}
