/*
 * List item describing one prepaid card type as five text fields, each with a plain getter and
 * setter and no logic between them. It implements Serializable, so a CardTypeResponse holding a
 * list of these can be written by Java serialization as a whole. The parent response is
 * Serializable as well, so every item must stay Serializable for that to succeed. Issuer and agent
 * issuer are held as separate fields; neither is derived from the other.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

/**
 * 预付卡类型信息（queryPerpayCardTypeList 返回列表项）。Every field starts as "".
 */
public class CardTypeInfo implements Serializable {

    private String cardType = "";// 卡类型
    private String cardTypeName = "";// 卡类型名称
    private String cardTypeDesc = "";// 卡类型描述
    private String cardInstatution = "";// 发卡机构
    private String agentCardInstatution = "";// 代理发卡机构

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardTypeDesc() {
        return cardTypeDesc;
    }

    public void setCardTypeDesc(String cardTypeDesc) {
        this.cardTypeDesc = cardTypeDesc;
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
}
