/*
 * Payment request of three text fields, each starting as "" and passed through plain getters and
 * setters.
 */
package com.zenralio.iserverpay.form.payform;

/**
 * NRQ12 bank-card payment request (root Request). Every field starts as "".
 */
public class BankPayRequest {

    private String orderId = "";// 订单id
    /**
     * Kept as text; nothing here checks that it is numeric or that it matches the order's amount.
     */
    private String paymentAmount = "";// 支付金额
    /**
     * A flag held as text, so callers decide its values; this class enforces none.
     */
    private String usingIntegral = "";// 是否使用积分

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

    public String getUsingIntegral() {
        return usingIntegral;
    }

    public void setUsingIntegral(String usingIntegral) {
        this.usingIntegral = usingIntegral;
    }
}
