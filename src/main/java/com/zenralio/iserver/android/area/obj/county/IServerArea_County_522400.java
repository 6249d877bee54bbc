/*
 * Returns a new list of eight area components under 522400, in ascending code order. Every entry
 * passes 3 and false as its last two arguments.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_522400 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // The list starts at 522401, then runs without gaps from 522422 to 522428. Index 1 is
        // therefore 522422 and index 7 is 522428, with no true entry anywhere.
        areaList.add(IServerAreaComponents.getAreaComponent("522401","毕节市","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522422","大方县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522423","黔西县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522424","金沙县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522425","织金县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522426","纳雍县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522427","威宁彝族回族苗族自治县","522400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("522428","赫章县","522400",3,false));

        return areaList;
    }
}
