/*
 * Builds a new list of fifteen area components under 530100 on each call, in ascending code order.
 * Every entry passes 3 as its fourth argument. Only the leading 市辖区 row, code 530101, passes true
 * as its last.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_530100 {

    /**
     * The returned list belongs to the caller. Nothing is shared or cached between calls.
     */
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();

        // This is the single true entry in this list. It sits at index 0.
        areaList.add(IServerAreaComponents.getAreaComponent("530101","市辖区","530100",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("530102","五华区","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530103","盘龙区","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530111","官渡区","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530112","西山区","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530113","东川区","530100",3,false));
        // 530113 is followed by 530121, and later 530122 is followed by 530124. Because of these
        // jumps, a code cannot be turned into an index by subtraction.
        areaList.add(IServerAreaComponents.getAreaComponent("530121","呈贡县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530122","晋宁县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530124","富民县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530125","宜良县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530126","石林县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530127","嵩明县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530128","禄劝县","530100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("530129","寻甸县","530100",3,false));
        // 530181 is the last and fifteenth entry.
        areaList.add(IServerAreaComponents.getAreaComponent("530181","安宁市","530100",3,false));

        return areaList;
    }
}
