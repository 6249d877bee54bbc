/*
 * Holds the order id, points amount and points flag for a points exchange. The flag defaults to
 * "0". The fields are package-private, so code in the same package can read or change them without
 * the getters.
 */
package com.zenralio.iserverpay.form.payform;

public class JiFenExchange {
    String orderId = "";
    String paymentIntegral = "";
    String usingIntegral = "0";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentIntegral() {
        return paymentIntegral;
    }

    public void setPaymentIntegral(String paymentIntegral) {
        this.paymentIntegral = paymentIntegral;
    }

    public String getUsingIntegral() {
        return usingIntegral;
    }

    public void setUsingIntegral(String usingIntegral) {
        this.usingIntegral = usingIntegral;
    }

}
