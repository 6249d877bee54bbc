/*
 * Groups one merchant's cart lines: the header fields describe the merchant and order, and
 * orderFormlist holds the OrderForm rows. The class keeps no rule linking them, so totalPrice is
 * whatever the caller stores, not a sum over the list.
 */
package com.zenralio.iserverpay.form.payform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart lines of one merchant, as the cart and contact screens group them. Serializable, because
 * it is passed in Intent extras. The strings start as "", the list empty.
 */
public class OrderMcForm implements Serializable {

    private String _id = "";
    private String mc_id = "";// 商户id
    private String mc_name = "";// 商户名称
    private String cmtype = "";// 商品类型
    /**
     * This is a text total. For two lines with subtotals "7.00" and "3.00", the caller must set
     * "10.00" itself.
     */
    private String totalPrice = "";// 合计金额
    private String app_id = "";
    private String bo_Id = "";
    private String userid = "";// 用户id
    /**
     * Starts empty, so getOrderFormlist() returns null only after setOrderFormlist(null).
     */
    private List<OrderForm> orderFormlist = new ArrayList<OrderForm>();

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

    public String getCmtype() {
        return cmtype;
    }

    public void setCmtype(String cmtype) {
        this.cmtype = cmtype;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getBo_Id() {
        return bo_Id;
    }

    public void setBo_Id(String bo_Id) {
        this.bo_Id = bo_Id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns the live list, so adding to it changes this group.
     */
    public List<OrderForm> getOrderFormlist() {
        return orderFormlist;
    }

    /**
     * Keeps the caller's list, so later edits to that list show here.
     */
    public void setOrderFormlist(List<OrderForm> orderFormlist) {
        this.orderFormlist = orderFormlist;
    }
}
