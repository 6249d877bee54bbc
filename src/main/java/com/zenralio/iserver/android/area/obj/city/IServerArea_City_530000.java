/*
 * Supplies the second-level area list for province code 530000. getCityList builds a new ArrayList
 * of sixteen entries, each created through IServerAreaComponents.getAreaComponent, and hands it
 * back with nothing cached between calls.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

/**
 * IServerArea_City_530000
 */
public class IServerArea_City_530000 {

    /**
     * 城市列表：530000 云南省
     */
    public static ArrayList<IServerAreaComponents> getCityList()
    {
        // Each call allocates its own list, so callers may reorder or edit the result without
        // affecting later calls.
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // Every entry passes a child code, its name, the parent code 530000 and the same literals
        // 2 and false. Only the first two arguments vary, and each child code starts with the
        // parent's first two digits, 53.
        areaList.add(IServerAreaComponents.getAreaComponent("530100", "昆明市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530300", "曲靖市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530400", "玉溪市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530500", "保山市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530600", "昭通市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530700", "丽江市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530800", "思茅市", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("530900", "临沧市", "530000",  2, false));
        // Codes are not evenly spaced: 530200 is absent, the run jumps from 530900 to 532300, and
        // 532400, 532700, 533000 and 533200 are skipped, so list position and code do not line up
        // at a fixed step.
        areaList.add(IServerAreaComponents.getAreaComponent("532300", "楚雄州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532500", "红河州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532600", "文山州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532800", "西双版纳州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("532900", "大理州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533100", "德宏州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533300", "怒江州", "530000",  2, false));
        areaList.add(IServerAreaComponents.getAreaComponent("533400", "迪庆州", "530000",  2, false));

        // The list comes back in insertion order, which is ascending by code from 530100 to
        // 533400.
        return areaList;
    }

}
