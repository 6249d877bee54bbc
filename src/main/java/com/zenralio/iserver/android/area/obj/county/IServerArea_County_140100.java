/*
 * Returns the eleven entries under parent code 140100, built one by one with getAreaComponent into
 * a new ArrayList in ascending code order. Only the first entry passes true.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_140100 {

    /**
     * Every call passes 140100 as the third argument and 3 as the fourth.
     */
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<>();

        areaList.add(IServerAreaComponents.getAreaComponent("140101", "市辖区", "140100", 3, true));
        // The name string includes parentheses and is passed to getAreaComponent exactly as
        // written. The code jumps from 140101 to 140105.
        areaList.add(IServerAreaComponents.getAreaComponent("140105", "小店区(人口含高新经济区)", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140106", "迎泽区", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140107", "杏花岭区", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140108", "尖草坪区", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140109", "万柏林区", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140110", "晋源区", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140121", "清徐县", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140122", "阳曲县", "140100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("140123", "娄烦县", "140100", 3, false));
        // The only 8x code in this list comes last.
        areaList.add(IServerAreaComponents.getAreaComponent("140181", "古交市", "140100", 3, false));

        return areaList;
    }
}
