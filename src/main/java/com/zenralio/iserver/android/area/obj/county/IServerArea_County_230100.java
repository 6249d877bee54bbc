/*
 * Builds the nineteen entries under parent code 230100 into a new ArrayList every time
 * getCountyList is called and returns that list, so callers may sort, filter or trim it without
 * touching later results. Entries are added in ascending code order, which is the order callers
 * iterate in. Each is produced by IServerAreaComponents.getAreaComponent with the same level value
 * 3 and parent 230100.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_230100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList=new ArrayList<>();
        // Only this first entry passes true; the other eighteen pass false.
        areaList.add(IServerAreaComponents.getAreaComponent("230101", "市辖区", "230100", 3, true));
        areaList.add(IServerAreaComponents.getAreaComponent("230102", "道里区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230103", "南岗区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230104", "道外区", "230100", 3, false));
        // Codes jump from 230104 to 230108 here, and later from 230112 to 230123 and from 230129
        // to 230182, so codes cannot be derived from list positions.
        areaList.add(IServerAreaComponents.getAreaComponent("230108", "平房区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230109", "松北区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230110", "香坊区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230111", "呼兰区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230112", "阿城区", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230123", "依兰县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230124", "方正县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230125", "宾县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230126", "巴彦县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230127", "木兰县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230128", "通河县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230129", "延寿县", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230182", "双城市", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230183", "尚志市", "230100", 3, false));
        areaList.add(IServerAreaComponents.getAreaComponent("230184", "五常市", "230100", 3, false));
        return areaList;
    }
}
