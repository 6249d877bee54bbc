/*
 * Returns a new list of the four area components under 520200, in ascending code order. Each
 * passes 3 and false as its last two arguments. No entry passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_520200 {

    /**
     * The codes 520201, 520203, 520221 and 520222 are not contiguous.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        areaList.add(IServerAreaComponents.getAreaComponent("520201","钟山区","520200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520203","六枝特区","520200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520221","水城县","520200",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520222","盘县","520200",3,false));

        return areaList;
    }
}
