package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店/格口柜列表返回对象（queryMcStorageList）。
 */
public class StorageResponse extends IServerResponse {

    /**
     * Named like the <StorageInfoList> element. Starts as an empty list, so a failed parse still
     * returns a list here.
     */
    private List<StorageInfo> StorageInfoList = new ArrayList<StorageInfo>();

    public List<StorageInfo> getStorageInfoList() {
        return StorageInfoList;
    }

    public void setStorageInfoList(List<StorageInfo> storageInfoList) {
        StorageInfoList = storageInfoList;
    }
}
