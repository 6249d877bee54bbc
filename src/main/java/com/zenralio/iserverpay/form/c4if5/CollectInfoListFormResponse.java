package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表返回对象（queryCollectList）。
 */
public class CollectInfoListFormResponse extends IServerResponse {

    private String totalPage = "";// 总页数
    /**
     * Named like the <CollectInfoList> element. Starts as an empty list, so a failed parse still
     * returns a list here.
     */
    private List<CollectInfo> CollectInfoList = new ArrayList<CollectInfo>();

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<CollectInfo> getCollectInfoList() {
        return CollectInfoList;
    }

    public void setCollectInfoList(List<CollectInfo> collectInfoList) {
        CollectInfoList = collectInfoList;
    }
}
