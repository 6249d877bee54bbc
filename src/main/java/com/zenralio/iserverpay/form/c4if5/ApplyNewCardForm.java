/*
 * Carries the input of a new card application as eight strings, each set and read through a plain
 * getter and setter pair with no checks, parsing or defaults beyond the field initializers.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

// 申请新会员卡
public class ApplyNewCardForm implements Serializable {

    /**
     * accountName and the three fields after it have no initializer, so they read as null until
     * set, while the card fields below start as empty strings.
     */
    private String accountName;//用户姓名
    private String certificateType;// 证件类型
    private String certificateNumber;//证件号码
    private String tradePassword;//交易密码
    private String cardType = "";
    private String cardInstatution = "";
    private String agentCardInstatution = "";
    /**
     * The price is held as text and never parsed here, so its format is whatever the caller
     * stored.
     */
    private String cardPrice = "";

    public String getAccountName() {
        return accountName;
    }

    /**
     * Setters store the argument unchanged, so passing null overwrites an empty default.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardInstatution() {
        return cardInstatution;
    }

    public void setCardInstatution(String cardInstatution) {
        this.cardInstatution = cardInstatution;
    }

    public String getAgentCardInstatution() {
        return agentCardInstatution;
    }

    public void setAgentCardInstatution(String agentCardInstatution) {
        this.agentCardInstatution = agentCardInstatution;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }


}
