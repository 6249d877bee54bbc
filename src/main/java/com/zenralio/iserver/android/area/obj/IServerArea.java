/*
 * Exposes a city-list accessor that always returns null, so callers must check for null before
 * use.
 */
package com.zenralio.iserver.android.area.obj;

import java.util.ArrayList;

public class IServerArea {


    /**
     * 获取市级数据（此处未提供数据，返回null）
     */
    public static ArrayList<IServerAreaComponents> getCityList(){

        return null;
    }

}
