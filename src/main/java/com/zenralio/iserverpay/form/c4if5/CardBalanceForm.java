/*
 * Request holding the card number and card type, both text starting as "", read and written only
 * through plain getters and setters.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 卡余额查询请求（queryCardBalance）。
 */
public class CardBalanceForm {

    private String cardNo = "";// 卡号
    private String cardType = "";// 卡类型

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
