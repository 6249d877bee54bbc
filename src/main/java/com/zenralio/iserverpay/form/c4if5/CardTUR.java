/*
 * Request with the same two fields as CardBalanceForm, card number and type, each starting as ""
 * and passed through plain accessors.
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 卡交易明细查询请求。
 */
public class CardTUR {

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
