/*
 * Supplies the eight entries under parent code 220500 as a fresh ArrayList per call. The order of
 * the add calls is the order callers see, which is ascending by code.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_220500 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this entry passes true. Codes 220521, 220523 and 220524 leave a gap at 220522, so a
        // position in the list does not map to a code.
        areaList.add(IServerAreaComponents.getAreaComponent("220501", "通化市辖区", "220500", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("220502", "东昌区", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220503", "二道江区", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220521", "通化县", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220523", "辉南县", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220524", "柳河县", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220581", "梅河口市", "220500", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("220582", "集安市", "220500", 3, false));
        return areaList;
    }
}
