/*
 * Carries the fields of a card payment request, all as strings, for AMOSPayForm to turn into XML.
 * Most fields default to "", but the notification type and points flag start at "1". Because the
 * class is Serializable, every field, including the password, is written out whenever the object
 * is serialized.
 */
package com.zenralio.iserverpay.form.payform;

import java.io.Serializable;

/**
 * Each setter stores its argument unchanged; the class does no validation or formatting.
 */
public class AMOSPayRequest implements Serializable {
    //订单id
    private String orderId = "";
    //手机号
    private String mobilePhone = "";
    //卡号
    private String cardNumber = "";
    //交易密码
    private String tradePassword = "";
    //支付金额
    private String paymentAmount = "";
    //通知类型
    private String notificationType = "1";
    //设备型号
    private String deviceModel = "";
    //卡类型
    private String cardType = "";
    //证件号
    private String cardIdent = "";
    //卡主姓名
    private String cardOwnerName = "";
    //是否使用积分
    private String usingIntegral = "1";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    /**
     * The password is held as a plain string like every other field.
     */
    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * The default is "1", and AMOSPayForm also always sets "1", so requests from that form carry
     * "1" either way.
     */
    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * AMOSPayForm never calls this setter, so its requests keep the "" default.
     */
    public String getCardIdent() {
        return cardIdent;
    }

    public void setCardIdent(String cardIdent) {
        this.cardIdent = cardIdent;
    }

    /**
     * This setter is also not called by AMOSPayForm, so the owner name stays "" there.
     */
    public String getCardOwnerName() {
        return cardOwnerName;
    }

    public void setCardOwnerName(String cardOwnerName) {
        this.cardOwnerName = cardOwnerName;
    }

    public String getUsingIntegral() {
        return usingIntegral;
    }

    /**
     * The default here is "1", but AMOSPayForm always overwrites it with its own field, which
     * starts as "". A form whose flag was never set therefore sends "" rather than "1".
     */
    public void setUsingIntegral(String usingIntegral) {
        this.usingIntegral = usingIntegral;
    }
}
