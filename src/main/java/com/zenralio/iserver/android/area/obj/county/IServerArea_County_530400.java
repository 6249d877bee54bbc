/*
 * Builds a new list of ten area components under 530400 on each call, in ascending code order.
 * Every entry passes 3 as its fourth argument. Only the first, 市辖区 (530401), passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530400 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // This is the sole true entry, which keeps the list's one flagged row at index 0.
        areaList.add(IServerAreaComponents.getAreaComponent("530401","市辖区","530400",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("530402","红塔区","530400",3,false));
        // From here the codes run without gaps from 530421 to 530428, so index i holds 530420 + i
        // - 1 for i from 2 to 9. For example, index 9 holds 530428.
        areaList.add(IServerAreaComponents.getAreaComponent("530421","江川县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530422","澄江县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530423","通海县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530424","华宁县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530425","易门县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530426","峨山县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530427","新平县","530400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530428","元江县","530400",3,false));

        return areaList;
    }
}
