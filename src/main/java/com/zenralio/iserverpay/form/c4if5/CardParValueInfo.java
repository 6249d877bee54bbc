/*
 * Holds one par value entry for a card type as four strings, each empty until its setter runs.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class CardParValueInfo implements Serializable {

    private String cardType = "";
    /**
     * Id, name and unit are independent; nothing here ties the unit to the name or checks the id
     * against cardType.
     */
    private String cardParValueId = "";
    private String cardParValueName = "";
    private String cardParValueUnit = "";

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardParValueId() {
        return cardParValueId;
    }

    public void setCardParValueId(String cardParValueId) {
        this.cardParValueId = cardParValueId;
    }

    public String getCardParValueName() {
        return cardParValueName;
    }

    public void setCardParValueName(String cardParValueName) {
        this.cardParValueName = cardParValueName;
    }

    public String getCardParValueUnit() {
        return cardParValueUnit;
    }

    public void setCardParValueUnit(String cardParValueUnit) {
        this.cardParValueUnit = cardParValueUnit;
    }

}
