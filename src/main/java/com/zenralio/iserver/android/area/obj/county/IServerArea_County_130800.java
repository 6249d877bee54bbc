/*
 * Returns the twelve entries under parent code 130800 as a new ArrayList, one getAreaComponent
 * call per entry, in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130800 {

    /**
     * Every call passes the parent code 130800 and the constant 3. Only the first entry, 130801,
     * passes true, so it sits at index 0 of the returned list.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("130801", "市辖区", "130800", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("130802", "双桥区", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130803", "双滦区", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130804", "鹰手营子矿区", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130821", "承德县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130822", "兴隆县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130823", "平泉县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130824", "滦平县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130825", "隆化县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130826", "丰宁满族自治县", "130800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130827", "宽城满族自治县", "130800", 3, false));
        // The last entry has the highest code, 130828. Every code here keeps the 1308 prefix and
        // follows code order.
        areaList.add(IServerAreaComponents.getAreaComponent("130828", "围场满族蒙古族自治县", "130800", 3, false));

        return areaList;
    }

}
