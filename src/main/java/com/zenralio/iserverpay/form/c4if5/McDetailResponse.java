package com.zenralio.iserverpay.form.c4if5;

/**
 * 商家详情返回对象（queryMcDetail）。Serializable through IServerResponse, since it is passed as
 * an Intent extra; McInfo is Serializable too.
 */
public class McDetailResponse extends IServerResponse {

    /**
     * Named like the <McInfo> element. Starts as null; the sender sets it.
     */
    private McInfo McInfo;

    public McInfo getMcInfo() {
        return McInfo;
    }

    public void setMcInfo(McInfo mcInfo) {
        McInfo = mcInfo;
    }
}
