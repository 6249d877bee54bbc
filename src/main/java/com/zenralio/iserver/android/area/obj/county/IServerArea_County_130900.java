/*
 * Collects the seventeen entries under parent code 130900 into a new ArrayList by calling
 * getAreaComponent for each one in ascending code order. Each call passes the parent code and the
 * constant 3, and only 130901 passes true as the final argument.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_130900 {

    /**
     * The list is rebuilt on every call, so changing a returned list does not affect later calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();
        
        // This is the only entry with true as the last argument, and it comes first, at index 0.
        areaList.add(IServerAreaComponents.getAreaComponent("130901", "市辖区", "130900", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("130902", "新华区", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130903", "运河区", "130900", 3, false));
        // Codes jump from 130903 to 130921, so a search of this list for 130904 through 130920
        // finds nothing.
        areaList.add(IServerAreaComponents.getAreaComponent("130921", "沧县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130922", "青县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130923", "东光县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130924", "海兴县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130925", "盐山县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130926", "肃宁县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130927", "南皮县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130928", "吴桥县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130929", "献县", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130930", "孟村回族自治县", "130900", 3, false));
        // The codes jump again, from 130930 to 130981. The four entries from here to the end keep
        // the same parent code and the same constant 3.
        areaList.add(IServerAreaComponents.getAreaComponent("130981", "泊头市", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130982", "任丘市", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130983", "黄骅市", "130900", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("130984", "河间市", "130900", 3, false));
        
        return areaList;
    }
}
