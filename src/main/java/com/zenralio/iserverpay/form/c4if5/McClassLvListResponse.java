/*
 * Response whose one added field is a list of AreaInfo entries; status and msg come from the
 * parent class.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域列表返回对象（queryAreaList）。ObjectToXml maps the <AreaList> element to areaList.
 */
public class McClassLvListResponse extends IServerResponse {

    /**
     * Starts empty, so reading it before any set gives a list, not null.
     */
    private List<AreaInfo> areaList = new ArrayList<AreaInfo>();

    public List<AreaInfo> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaInfo> areaList) {
        this.areaList = areaList;
    }
}
