/*
 * Holds the payment summary for one order: the amount, the points to use and the most points
 * allowed, a payable flag, the payment channels and the points balance. All values are strings.
 * The fields are package-private, so code in the same package can bypass the accessors.
 */
package com.zenralio.iserverpay.form.payform;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    String orderId = "";
    String paymentAmount = "";
    //使用积分总额
    String paymentIntegral = "";
    //最大可用积分数
    String maxIntegral = "";
    //是否可支付
    String isPayable = "1";
    //支付通道
    String payChannelList = "";
    //积分余额
    String integralBalance = "";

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

    public String getMaxIntegral() {
        return maxIntegral;
    }

    /**
     * This value and integralBalance are text; nothing here keeps paymentIntegral within either of
     * them.
     */
    public void setMaxIntegral(String maxIntegral) {
        this.maxIntegral = maxIntegral;
    }

    public String getIsPayable() {
        return isPayable;
    }

    /**
     * The payable flag defaults to "1", unlike the other fields, which default to "". An
     * unpopulated OrderInfo therefore reads the same as one explicitly set to "1".
     */
    public void setIsPayable(String isPayable) {
        this.isPayable = isPayable;
    }

    /**
     * The channels are stored as one string, not a collection, so any splitting is left to the
     * reader.
     */
    public String getPayChannelList() {
        return payChannelList;
    }

    public void setPayChannelList(String payChannelList) {
        this.payChannelList = payChannelList;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }
}
