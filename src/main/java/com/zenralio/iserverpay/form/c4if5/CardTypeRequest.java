/*
 * Wraps one chosen card type string, empty by default, with one accessor pair.
 */
package com.zenralio.iserverpay.form.c4if5;

public class CardTypeRequest {

    private String cardType = "";// 选择的卡类型

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
