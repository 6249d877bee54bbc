package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品列表返回对象（queryRecommendCmList）：列表项按别名CmInfo读成CmInfo。
 */
public class CmResponse extends IServerResponse {

    private String currPage = "";// 当前页
    private String totalPage = "";// 总页数
    /**
     * Named like the <CmInfoList> element. Starts as an empty list, so a failed parse still
     * returns a list here.
     */
    private List<CmInfo> CmInfoList = new ArrayList<CmInfo>();

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<CmInfo> getCmInfoList() {
        return CmInfoList;
    }

    public void setCmInfoList(List<CmInfo> cmInfoList) {
        CmInfoList = cmInfoList;
    }
}
