/*
 * Returns a new list of six area components under 530500, in ascending code order. Each passes 3
 * as its fourth argument. Only the leading 市辖区 row, 530501, passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530500 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        areaList.add(IServerAreaComponents.getAreaComponent("530501","市辖区","530500",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("530502","隆阳区","530500",3,false));
        // After 530502 the codes run without gaps from 530521 to 530524, the last entry at index
        // 5.
        areaList.add(IServerAreaComponents.getAreaComponent("530521","施甸县","530500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530522","腾冲县","530500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530523","龙陵县","530500",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530524","昌宁县","530500",3,false));

        return areaList;
    }
}
