package com.zenralio.iserverpay.form.c4if5;

/**
 * 商品详情返回对象（queryCmDetail）。XmlToCmInfoRequest reads the <CmInfo> element as Cm_CmInfo,
 * so the field has that type.
 */
public class CmInfoResponse extends IServerResponse {

    /**
     * Named like the <CmInfo> element. Starts as an empty Cm_CmInfo, so getCmInfo() is not null
     * on a fresh response.
     */
    private Cm_CmInfo CmInfo = new Cm_CmInfo();

    public Cm_CmInfo getCmInfo() {
        return CmInfo;
    }

    public void setCmInfo(Cm_CmInfo cmInfo) {
        CmInfo = cmInfo;
    }
}
