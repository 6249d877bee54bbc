/*
 * Carries the fields for a points exchange: the locker, the item, the item's points price, the
 * user's available points, an equipment serial and two timestamps. All are strings defaulting to
 * "", and nothing here checks one value against another.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 积分兑换
 */
public class creditsExchangeRequest {

    private String mcId = "";   //寄存柜ID
    private String cmId = "";   //商品ID
    private String integralPrice = ""; //商品积分

    /**
     * Both this value and integralPrice are text, so any check that the user has enough points
     * must first parse both values.
     */
    private String userIntegral = "";  //当前用户可用积分数
    /**
     * The serial and both times start empty, and the times have no fixed format here.
     */
    private String equipSn = "";
    private String createTime = "";
    private String updateTime = "";


    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getEquipSn() {
        return equipSn;
    }

    public void setEquipSn(String equipSn) {
        this.equipSn = equipSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
