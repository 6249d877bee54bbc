/*
 * Holds the details of one order as returned for display, including the order type, a locker and
 * its name, delivery contact, stay and arrival details, bill and price adjustments, a status and
 * message, totals, and a list of OrderDesc entries. Every value is kept as a string with no
 * parsing or checking, so callers must convert amounts, counts and times themselves. The class is
 * Serializable, so it can be passed whole between components. The fields fall into groups that
 * default differently: some start as null and the others as empty strings.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoResponse implements Serializable {
    /**
     * This field and every field down to is_Arrive_Time has no initializer, so its getter returns
     * null until the matching setter is called.
     */
    private String is_order_Type; //订单类型
    private String is_Mc_Id;  //寄存柜ID
    private String mcName;    //寄存柜名称
    private String recipient; //收件人
    private String mobile;    //手机号
    private String address;   //地址


    /**
     * The check-in, check-out and arrival times, the person count and the person names are raw
     * text, with no date or number format enforced here.
     */
    private String is_Checkin_Time;
    private String is_Checkout_Time;
    private String is_Person_Count;
    private String is_Person_Names;
    private String is_Arrive_Time;

    /**
     * The bill and money fields start as "", so an unset amount reads as an empty string rather
     * than null and must be parsed before any arithmetic.
     */
    private String cm_Bill = "";//结算单
    private String carriage = "";//运费
    private String is_Price_Discount = "";//优惠金额
    private String is_Price_Additional = "";//附加费用
    private String is_Price_Additional_Desc = "";//附加费用描述


    /**
     * Status and message default to "", so a response built but never filled reports an empty
     * status rather than null.
     */
    private String status = ""; //状态
    private String msg = "";    //提示信息
    private String orderId = "";    //订单id
    private String totalQuantity = ""; //商品总数
    private String totalPrice = "";
    /**
     * The list starts empty, so getOrderDescList returns a usable list until setOrderDescList
     * replaces it. The field name starts with a capital letter, which lets the setter assign it
     * without this.
     */
    private List<OrderDesc> OrderDescList = new ArrayList<OrderDesc>();

    public String getIs_order_Type() {
        return is_order_Type;
    }

    public void setIs_order_Type(String is_order_Type) {
        this.is_order_Type = is_order_Type;
    }

    public String getIs_Mc_Id() {
        return is_Mc_Id;
    }

    public void setIs_Mc_Id(String is_Mc_Id) {
        this.is_Mc_Id = is_Mc_Id;
    }

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }


    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_Checkin_Time() {
        return is_Checkin_Time;
    }

    public void setIs_Checkin_Time(String is_Checkin_Time) {
        this.is_Checkin_Time = is_Checkin_Time;
    }

    public String getIs_Checkout_Time() {
        return is_Checkout_Time;
    }

    public void setIs_Checkout_Time(String is_Checkout_Time) {
        this.is_Checkout_Time = is_Checkout_Time;
    }

    public String getIs_Person_Count() {
        return is_Person_Count;
    }

    public void setIs_Person_Count(String is_Person_Count) {
        this.is_Person_Count = is_Person_Count;
    }

    public String getIs_Person_Names() {
        return is_Person_Names;
    }

    public void setIs_Person_Names(String is_Person_Names) {
        this.is_Person_Names = is_Person_Names;
    }

    public String getIs_Arrive_Time() {
        return is_Arrive_Time;
    }

    public void setIs_Arrive_Time(String is_Arrive_Time) {
        this.is_Arrive_Time = is_Arrive_Time;
    }

    public String getCm_Bill() {
        return cm_Bill;
    }

    public void setCm_Bill(String cm_Bill) {
        this.cm_Bill = cm_Bill;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getIs_Price_Discount() {
        return is_Price_Discount;
    }

    public void setIs_Price_Discount(String is_Price_Discount) {
        this.is_Price_Discount = is_Price_Discount;
    }

    public String getIs_Price_Additional() {
        return is_Price_Additional;
    }

    public void setIs_Price_Additional(String is_Price_Additional) {
        this.is_Price_Additional = is_Price_Additional;
    }

    public String getIs_Price_Additional_Desc() {
        return is_Price_Additional_Desc;
    }

    public void setIs_Price_Additional_Desc(String is_Price_Additional_Desc) {
        this.is_Price_Additional_Desc = is_Price_Additional_Desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }



    /**
     * Returns the stored list itself, not a copy, so items added by a caller become part of this
     * response.
     */
    public List<OrderDesc> getOrderDescList() {
        return OrderDescList;
    }

    /**
     * Stores the given reference as is; passing null makes getOrderDescList return null
     * afterwards.
     */
    public void setOrderDescList(List<OrderDesc> orderDescList) {
        OrderDescList = orderDescList;
    }
}
