/*
 * Returns a freshly built list of eleven area entries, all with parent code 530800 and the
 * constant 3. Entries keep the order in which they are added.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530800 {

    /**
     * ArrayList keeps insertion order, so callers see 530801 at index 0, 530802 at index 1, and
     * 530821 through 530829 at indexes 2 to 10.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Only this entry passes true; the remaining ten all pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("530801", "市辖区", "530800", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("530802", "翠云区", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530821", "普洱县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530822", "墨江县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530823", "景东县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530824", "景谷县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530825", "镇沅县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530826", "江城县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530827", "孟连县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530828", "澜沧县", "530800", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530829", "西盟县", "530800", 3, false));
        return areaList;
    }
}
