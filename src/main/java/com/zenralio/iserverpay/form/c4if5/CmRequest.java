/*
 * Collects item search inputs as strings: the mc and store ids, a name, keywords, a top flag,
 * three class level ids and a price order. It extends BasePageForm, so each instance also carries
 * that parent's state, and it adds no logic beyond plain accessors.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class CmRequest extends BasePageForm implements Serializable {

    private String mcId = "";// 用户的id号
    private String storageId = "";// 门店id号
    private String cmName = "";// 商品名称
    private String keywords = "";// 搜索关键词

    /**
     * isTop is free text with an empty default; the three choices in its comment aren't checked
     * here.
     */
    private String isTop = "";// 最新 热点 推荐

    /**
     * The three class levels are separate fields, and nothing checks that a level-two id belongs
     * under the level-one id.
     */
    private String is_Cm_Class_Lv1 = "";// 一级商品分类id
    private String is_Cm_Class_Lv2 = "";// 二级商品分类id
    private String is_Cm_Class_Lv3 = "";// 三级商品分类id

    /**
     * Unlike the other fields, which default to empty, priceOrder starts at "0", so a request that
     * never sets it carries the ascending order from its comment.
     */
    private String priceOrder = "0";// 价格排序 降序 1 升序0

    public String getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(String priceOrder) {
        this.priceOrder = priceOrder;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getCmName() {
        return cmName;
    }

    public void setCmName(String cmName) {
        this.cmName = cmName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getIs_Cm_Class_Lv1() {
        return is_Cm_Class_Lv1;
    }

    public void setIs_Cm_Class_Lv1(String is_Cm_Class_Lv1) {
        this.is_Cm_Class_Lv1 = is_Cm_Class_Lv1;
    }

    public String getIs_Cm_Class_Lv2() {
        return is_Cm_Class_Lv2;
    }

    public void setIs_Cm_Class_Lv2(String is_Cm_Class_Lv2) {
        this.is_Cm_Class_Lv2 = is_Cm_Class_Lv2;
    }

    public String getIs_Cm_Class_Lv3() {
        return is_Cm_Class_Lv3;
    }

    public void setIs_Cm_Class_Lv3(String is_Cm_Class_Lv3) {
        this.is_Cm_Class_Lv3 = is_Cm_Class_Lv3;
    }


}
