/*
 * Returns a new list of seven area components under 520400, in ascending code order. Each uses 3
 * as its fourth argument. Only the first, 市辖区 (520401), passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_520400 {

    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // This is the only true entry in the list. Removing it would leave every entry false.
        areaList.add(IServerAreaComponents.getAreaComponent("520401","市辖区","520400",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("520402","西秀区","520400",3,false));
        // After 520402 the codes jump to 520421 and then run without gaps to 520425.
        areaList.add(IServerAreaComponents.getAreaComponent("520421","平坝县","520400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520422","普定县","520400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520423","镇宁布依族苗族自治县","520400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520424","关岭自治县","520400",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("520425","紫云苗族布依族自治县","520400",3,false));

        return areaList;
    }
}
