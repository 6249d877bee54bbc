/*
 * Returns eleven child entries whose parent code is 411700, created from literal arguments each
 * time the method runs.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_411700 {
    /**
     * Takes no arguments and reads no fields, so its result depends only on the calls below.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Flagged true alone; the ten entries after it pass false, and their codes 411721 to
        // 411729 run without gaps after 411702.
        areaList.add(IServerAreaComponents.getAreaComponent("411701", "市辖区", "411700", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("411702", "驿城区", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411721", "西平县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411722", "上蔡县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411723", "平舆县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411724", "正阳县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411725", "确山县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411726", "泌阳县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411727", "汝南县", "411700", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("411728", "遂平县", "411700", 3, false));
        // This add puts 411729 at index 10; nothing deduplicates, so repeating a code here would
        // produce two entries with it.
        areaList.add(IServerAreaComponents.getAreaComponent("411729", "新蔡县", "411700", 3, false));
        return areaList;
    }
}
