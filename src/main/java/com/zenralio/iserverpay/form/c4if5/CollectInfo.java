/*
 * Describes one saved favourite as thirteen strings: owner account and phone, the favourite's id,
 * the item's id, name, short name, picture and intro, a status, two timestamps, an appId and a
 * type. Every field starts empty and is moved only through plain getters and setters.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

// 收藏
public class CollectInfo implements Serializable {

    private String accountId = "";// mc_Id
    private String mobilePhone = "";// 手机
    private String collectId = "";// 收藏id
    private String mcId = "";// 商品id
    private String mcName = "";// 商品名称
    private String is_Mc_Abbr = "";// 商品简称
    private String main_Pic = "";// 商品图片
    /**
     * status and the two time fields are plain text; no state values or date format are enforced,
     * so readers must parse them.
     */
    private String status = "";// 状态
    private String createTim = "";// 创建时间
    private String updateTime = "";// 更新时间
    private String appId = "";
    private String is_mc_intro = "";//商品简介

    /**
     * Any copy to or from CollectionShop_Request must map names by hand, since they differ:
     * main_Pic here, main_pic there; is_mc_intro here, isMcIntro there.
     */
    private String collectType = ""; //类别

    public String getCollectType() {
        return collectType;
    }

    /**
     * Setters accept null, which replaces the empty default and is then returned by the getter.
     */
    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getIs_mc_intro() {
        return is_mc_intro;
    }

    public void setIs_mc_intro(String is_mc_intro) {
        this.is_mc_intro = is_mc_intro;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public String getIs_Mc_Abbr() {
        return is_Mc_Abbr;
    }

    public void setIs_Mc_Abbr(String is_Mc_Abbr) {
        this.is_Mc_Abbr = is_Mc_Abbr;
    }

    public String getMain_Pic() {
        return main_Pic;
    }

    public void setMain_Pic(String main_Pic) {
        this.main_Pic = main_Pic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTim() {
        return createTim;
    }

    public void setCreateTim(String createTim) {
        this.createTim = createTim;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
