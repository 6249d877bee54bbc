/*
 * Builds a new list of the nine entries under parent "621000" on each call, all at level 3 and
 * appended in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_621000 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry is flagged true; "621002" and the seven counties "621021" to "621027"
        // pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("621001","市辖区","621000",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("621002","西峰区","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621021","庆城县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621022","环县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621023","华池县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621024","合水县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621025","正宁县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621026","宁县","621000",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("621027","镇原县","621000",3,false));
        // The returned list holds nine entries. Nothing is cached, so a caller that changes the
        // list affects no later call.
        return areaList;
    }
}
