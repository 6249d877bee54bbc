/*
 * Builds a new list of the nine entries whose parent code is "620100" on every call, adding them
 * in ascending code order.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_620100 {
    public static ArrayList<IServerAreaComponents> getCountyList(){
        ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
        // All nine calls pass level 3 and the parent "620100". Only this "市辖区" entry passes true
        // as the final flag.
        areaList.add(IServerAreaComponents.getAreaComponent("620101","市辖区","620100",3,true));
        areaList.add(IServerAreaComponents.getAreaComponent("620102","城关区","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620103","七里河区","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620104","兰州市西固区","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620105","安宁区","620100",3,false));
        // Codes jump from "620105" to "620111" and then to "620121", so a position in the list
        // cannot be worked out from the code's digits.
        areaList.add(IServerAreaComponents.getAreaComponent("620111","红古区","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620121","永登县","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620122","皋兰县","620100",3,false));
        areaList.add(IServerAreaComponents.getAreaComponent("620123","榆中县","620100",3,false));

        return areaList;
    }
}
