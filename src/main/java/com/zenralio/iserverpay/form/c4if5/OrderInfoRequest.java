/*
 * Request holding one order id as text, starting as "" and exposed through a getter and setter.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 订单详情查询请求（queryOrderDesc）。
 */
public class OrderInfoRequest {

    private String orderId = "";// 订单id

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
