/*
 * Carries the four text values of a payment check: the order id, the amount, the points to use and
 * the callback address. Each is stored and returned as given. Amount and points are strings, so
 * the caller sets any number format, and nothing here checks that they parse.
 */
package com.zenralio.iserverpay.form.payform;

/**
 * NRQ11 payment check request (root Request). Every field starts as "".
 */
public class PayYanZhengRequest {

    private String orderId = "";// 订单id
    private String paymentAmount = "";// 支付金额
    private String paymentIntegral = "";// 使用积分
    private String callBackUrl = "";// 回调地址

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentIntegral() {
        return paymentIntegral;
    }

    public void setPaymentIntegral(String paymentIntegral) {
        this.paymentIntegral = paymentIntegral;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }
}
