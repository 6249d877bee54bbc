/*
 * Holds one cart line as plain text fields with getters and setters and no logic of its own. Each
 * setter stores its argument as given and each getter returns the stored value. Every field starts
 * as "", so a getter returns null only after its setter was passed null. Quantities, prices and
 * the subtotal are strings, so any arithmetic on them is done by callers after parsing.
 */
package com.zenralio.iserverpay.form.payform;

import java.io.Serializable;

/**
 * One commodity line of the shopping cart (a row of the cart table). Serializable, because it travels
 * inside OrderMcForm in Intent extras. Every field starts as "".
 */
public class OrderForm implements Serializable {

    private String _id = "";// 记录id
    /**
     * Nothing here keeps mc_id and mc_name in step with the enclosing OrderMcForm; the code that
     * builds the group must do that.
     */
    private String mc_id = "";// 商户id
    private String mc_name = "";// 商户名称
    private String cm_id = "";// 商品id
    private String cm_name = "";// 商品名称
    /**
     * This is the quantity as text, such as "2". Nothing here checks that it is a number or that
     * it stays within cm_totalcount.
     */
    private String cm_count = "";// 购买数量
    private String cm_totalcount = "";// 库存数量
    /**
     * This is the unit price as text; callers do the parsing and rounding.
     */
    private String cm_price = "";// 单价
    private String cm_type = "";// 商品类型
    private String cm_mianpic = "";// 商品主图
    /**
     * The subtotal is not recomputed when cm_count or cm_price change. After setCm_count("3"), a
     * subtotal stored for "2" stays as it was until setSub_TotalPrice is called.
     */
    private String sub_TotalPrice = "";// 小计
    private String status = "";
    private String createtime = "";// 加入时间
    private String bo_id = "";
    private String app_id = "";
    private String userid = "";// 用户id
    /**
     * ext1 to ext4 are spare text slots; this class gives them no fixed meaning.
     */
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMc_id() {
        return mc_id;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public String getMc_name() {
        return mc_name;
    }

    public void setMc_name(String mc_name) {
        this.mc_name = mc_name;
    }

    public String getCm_id() {
        return cm_id;
    }

    public void setCm_id(String cm_id) {
        this.cm_id = cm_id;
    }

    public String getCm_name() {
        return cm_name;
    }

    public void setCm_name(String cm_name) {
        this.cm_name = cm_name;
    }

    public String getCm_count() {
        return cm_count;
    }

    public void setCm_count(String cm_count) {
        this.cm_count = cm_count;
    }

    public String getCm_totalcount() {
        return cm_totalcount;
    }

    public void setCm_totalcount(String cm_totalcount) {
        this.cm_totalcount = cm_totalcount;
    }

    public String getCm_price() {
        return cm_price;
    }

    public void setCm_price(String cm_price) {
        this.cm_price = cm_price;
    }

    public String getCm_type() {
        return cm_type;
    }

    public void setCm_type(String cm_type) {
        this.cm_type = cm_type;
    }

    public String getCm_mianpic() {
        return cm_mianpic;
    }

    public void setCm_mianpic(String cm_mianpic) {
        this.cm_mianpic = cm_mianpic;
    }

    public String getSub_TotalPrice() {
        return sub_TotalPrice;
    }

    /**
     * Stores the text as given without checking it against count times price. For count "2" and
     * price "3.50", the caller has to pass "7.00" itself.
     */
    public void setSub_TotalPrice(String sub_TotalPrice) {
        this.sub_TotalPrice = sub_TotalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBo_id() {
        return bo_id;
    }

    public void setBo_id(String bo_id) {
        this.bo_id = bo_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * userid and app_id name the owner of the line. Their setters accept null, which the getters
     * then return.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }
}
