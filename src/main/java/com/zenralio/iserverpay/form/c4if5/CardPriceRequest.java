/*
 * Holds a single chosen card id string, empty until its setter is called.
 */
package com.zenralio.iserverpay.form.c4if5;

public class CardPriceRequest {

    private String cardTypeId = "";// 选择的卡的id


    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }


}
