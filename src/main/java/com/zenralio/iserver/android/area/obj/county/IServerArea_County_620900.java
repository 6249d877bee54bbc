/*
 * Returns a newly built list of the eight area entries under parent code "620900", each at level
 * 3, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620900 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // This is the only entry passed true.
        areaList.add(IServerAreaComponents.getAreaComponent("620901","市辖区","620900",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620902","肃州区","620900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620921","金塔县","620900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620922","瓜州县","620900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620923","肃北蒙古族自治县","620900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620924","阿克塞县","620900",3,false));
        // Codes jump from "620924" to "620981", so the last two entries keep ascending order even
        // though their codes do not follow straight on from the county codes.
        areaList.add(IServerAreaComponents.getAreaComponent("620981","玉门市","620900",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620982","敦煌市","620900",3,false));
        return areaList;
    }
}
