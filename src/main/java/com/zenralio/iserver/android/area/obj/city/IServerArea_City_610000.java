/*
 * Supplies the ten second-level areas under province code 610000. getCityList creates a new
 * ArrayList on each call, appends entries built by IServerAreaComponents.getAreaComponent, and
 * returns it without keeping any state.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_610000
 */
public class IServerArea_City_610000 {

    /**
     * 城市列表：610000 陕西省
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // Codes here run without gaps in steps of 100 from 610100 up. For example, 610900 plus 100
        // gives 611000, the last entry. Every entry repeats the parent code 610000 and the
        // literals 2 and false.
        areaList.add(IServerAreaComponents.getAreaComponent("610100", "西安市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610200", "铜川市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610300", "宝鸡市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610400", "咸阳市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610500", "渭南市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610600", "延安市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610700", "汉中市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610800", "榆林市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("610900", "安康市", "610000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("611000", "商洛市", "610000",  2, false));

        // Entries come back in the order added, which matches ascending code order.
        return areaList;
    }

}
