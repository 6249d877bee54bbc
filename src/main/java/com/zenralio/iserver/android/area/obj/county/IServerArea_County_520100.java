/*
 * Builds a new list of eleven area components on each call, all with third argument 520100, in
 * ascending code order. Each entry passes 3 as its fourth argument. Only the first entry, 市辖区 with
 * code 520101, passes true as its last argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_520100 {

//520101	市辖区	520100	3
//520102	南明区	520100	3
//520103	云岩区	520100	3
//520111	花溪区	520100	3
//520112	乌当区	520100	3
//520113	白云区	520100	3
//520114	小河区	520100	3
//520121	开阳县	520100	3
//520122	息烽县	520100	3
//520123	修文县	520100	3
//520181	清镇市	520100	3

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // Putting the single true entry first means index 0 is always 520101.
        areaList.add(IServerAreaComponents.getAreaComponent("520101","市辖区","520100",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("520102","南明区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520103","云岩区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520111","花溪区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520112","乌当区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520113","白云区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520114","小河区","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520121","开阳县","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520122","息烽县","520100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520123","修文县","520100",3,false));
        // Codes jump from 520123 to 520181, so an entry's list position cannot be computed from
        // its code.
        areaList.add(IServerAreaComponents.getAreaComponent("520181","清镇市","520100",3,false));
        return areaList;
    }
}
