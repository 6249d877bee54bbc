/*
 * Holds the values returned for a payment: the tn, the merchant id, the order payment number, the
 * merchant order time and a signature. All are strings defaulting to "" and kept exactly as set.
 */
package com.zenralio.iserverpay.form.payform;

import java.io.Serializable;

public class PayResult implements Serializable {

    //服务器返回的tn号
    private String tn = "";
    /**
     * No field is formatted or checked here; the class only stores and returns strings.
     */
    private String merchantId = "";
    private String orderPayNo = "";
    /**
     * The order time is text, with no date format imposed.
     */
    private String merchantOrderTime = "";
    /**
     * The signature is stored as given; nothing in this class computes or compares it.
     */
    private String sign = "";

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public String getMerchantOrderTime() {
        return merchantOrderTime;
    }

    public void setMerchantOrderTime(String merchantOrderTime) {
        this.merchantOrderTime = merchantOrderTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
