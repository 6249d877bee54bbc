/*
 * Assembles the 12 child entries of parent code "361000" into a new ArrayList on each call. It
 * adds them in ascending code order through getAreaComponent and returns the list without caching
 * it.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_361000 {
    public static ArrayList<IServerAreaComponents> getCountyList() {
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // Each child code keeps the parent's first four digits, "3610", and only this 361001 entry
        // passes true.
        areaList.add(IServerAreaComponents.getAreaComponent("361001", "市辖区", "361000", 3, true));
        // Codes skip from 361002 to 361021, so 361021 is at index 2 rather than index 20.
        areaList.add(IServerAreaComponents.getAreaComponent("361002", "临川区", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361021", "南城县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361022", "黎川县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361023", "南丰县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361024", "崇仁县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361025", "乐安县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361026", "宜黄县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361027", "金溪县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361028", "资溪县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361029", "东乡县", "361000", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("361030", "广昌县", "361000", 3, false));
        // Every add is unconditional, so the result always holds exactly 12 entries and is never
        // empty.
        return areaList;
    }
}
