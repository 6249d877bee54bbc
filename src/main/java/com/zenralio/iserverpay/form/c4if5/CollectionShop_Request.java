/*
 * Bundles the input for saving a favourite as fifteen strings: who saves it, where it came from
 * and details of the saved item. Unlike CollectInfo it isn't Serializable; all fields default to
 * empty and pass through plain accessors.
 */
package com.zenralio.iserverpay.form.c4if5;

public class CollectionShop_Request {
    private String appId = "";//收藏appId
    private String main_pic = "";//收藏主图
    /**
     * accountId and isMcId are two separate ids for the saver, with mcseq beside them; nothing
     * checks that they describe the same party.
     */
    private String accountId = "";//会员id
    private String isMcId = "";//用户id
    private String mcseq = "";//当前用户序列
    /**
     * The source fields boId, boSeq and equipmentSn are independent, and any of them can stay
     * empty.
     */
    private String boId = "";//收藏来源商户id
    private String boSeq = "";//收藏来源商户序列
    private String equipmentSn = "";//收藏来源设备序列号
    /**
     * The name, short name and intro hold the saved item's details as plain values; nothing here
     * looks them up or checks them against an id.
     */
    private String mcname = "";//被收藏会员名称
    private String isMcAbbr = "";//被收藏会员简称
    private String isMcIntro = "";//被收藏商品简介
    /**
     * The three class level ids are stored separately, with no check that they form one chain.
     */
    private String isMcClassLv1 = "";//被收藏商品一级分类id
    private String isMcClassLv2 = "";//被收藏商品二级分类id
    private String isMcClassLv3 = "";//被收藏商品三级分类id
    /**
     * collectType is free text; no set of allowed types is checked here.
     */
    private String collectType = "";//被收藏类别

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The getter name getMain_pic keeps the underscore, so bean tools see a property named
     * main_pic, not mainPic.
     */
    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getIsMcId() {
        return isMcId;
    }

    public void setIsMcId(String isMcId) {
        this.isMcId = isMcId;
    }

    public String getMcseq() {
        return mcseq;
    }

    public void setMcseq(String mcseq) {
        this.mcseq = mcseq;
    }

    public String getBoId() {
        return boId;
    }

    public void setBoId(String boId) {
        this.boId = boId;
    }

    public String getBoSeq() {
        return boSeq;
    }

    public void setBoSeq(String boSeq) {
        this.boSeq = boSeq;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public String getMcname() {
        return mcname;
    }

    public void setMcname(String mcname) {
        this.mcname = mcname;
    }

    public String getIsMcAbbr() {
        return isMcAbbr;
    }

    public void setIsMcAbbr(String isMcAbbr) {
        this.isMcAbbr = isMcAbbr;
    }

    public String getIsMcIntro() {
        return isMcIntro;
    }

    public void setIsMcIntro(String isMcIntro) {
        this.isMcIntro = isMcIntro;
    }

    public String getIsMcClassLv1() {
        return isMcClassLv1;
    }

    public void setIsMcClassLv1(String isMcClassLv1) {
        this.isMcClassLv1 = isMcClassLv1;
    }

    public String getIsMcClassLv2() {
        return isMcClassLv2;
    }

    public void setIsMcClassLv2(String isMcClassLv2) {
        this.isMcClassLv2 = isMcClassLv2;
    }

    public String getIsMcClassLv3() {
        return isMcClassLv3;
    }

    /**
     * Like every setter here, this stores its argument as given, null included.
     */
    public void setIsMcClassLv3(String isMcClassLv3) {
        this.isMcClassLv3 = isMcClassLv3;
    }
}
