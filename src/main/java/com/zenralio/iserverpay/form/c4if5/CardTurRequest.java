/*
 * Recharge request that adds an amount to the card number and type; all three are strings that
 * start as "".
 */
package com.zenralio.iserverpay.form.c4if5;

/**
 * 卡充值请求（cardRecharge）：充值金额以分为单位。
 */
public class CardTurRequest {

    private String cardNo = "";// 卡号
    private String cardType = "";// 卡类型
    /**
     * Kept as text, so a 50 yuan top-up in cents is "5000"; nothing here parses or checks the
     * value.
     */
    private String rechargePrice = "";// 充值金额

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

    public String getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }
}
