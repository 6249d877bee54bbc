/*
 * Request carrying one product id as text, starting as "" and set through setCmId.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 商品详情查询请求（queryCmDetail）。
 */
public class CmInfoRequest {

    private String cmId = "";// 商品id

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }
}
