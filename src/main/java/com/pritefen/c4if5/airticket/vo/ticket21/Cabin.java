/*
 * Holds one cabin entry of a flight-ticket payload as a plain Jackson-bound bean. Every field is a
 * String mapped by @JsonProperty to a capitalized JSON key, and each accessor only reads or writes
 * its field. Nothing here sets defaults, parses or validates. Prices, discounts and seat counts
 * therefore stay as the text received, and any key missing from the input leaves its field null.
 * The same kinds of value (price, discount, rates, cash back) repeat under plain, T, Hl and Hk
 * prefixes, and callers pick the group they need.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; since every field is a
 * String, all state serializes with no extra handling.
 */
public class Cabin implements Serializable {

    /**
     * Each annotation fixes the exact JSON key, so renaming a Java field leaves the wire format
     * unchanged, while editing the annotation string changes it.
     */
    @JsonProperty("Cabin")
    private String cabin;
    @JsonProperty("CabName")
    private String cabName;
    @JsonProperty("CabType")
    private String cabType;
    @JsonProperty("IsPubTar")
    private String isPubTar;
    @JsonProperty("SeatNum")
    private String seatNum;
    @JsonProperty("Price")
    private String price;
    @JsonProperty("Discount")
    private String discount;
    @JsonProperty("RewRates")
    private String rewRates;
    @JsonProperty("PolicyId")
    private String policyId;
    @JsonProperty("Note")
    private String note;
    /**
     * The T group starts here; its two extra seat fields and TPnr have no counterpart in the Hl or
     * Hk groups.
     */
    @JsonProperty("TPrice")
    private String tPrice;
    @JsonProperty("TDiscount")
    private String tDiscount;
    @JsonProperty("TLaSeatNum")
    private String tLaSeatNum;
    @JsonProperty("TToSeatNum")
    private String tToSeatNum;
    @JsonProperty("TRewRates")
    private String tRewRates;
    @JsonProperty("TPnr")
    private String tPnr;
    /**
     * The Hl and Hk groups mirror the plain price, discount and rates fields; their cash-back
     * fields are declared further down, after MixCabMarked.
     */
    @JsonProperty("HlPrice")
    private String hlPrice;
    @JsonProperty("HlDiscount")
    private String hlDiscount;
    @JsonProperty("HlRewRates")
    private String hlRewRates;
    @JsonProperty("HkPrice")
    private String hkPrice;
    @JsonProperty("HkDiscount")
    private String hkDiscount;
    @JsonProperty("HkRewRates")
    private String hkRewRates;
    @JsonProperty("IsSpePolicy")
    private String isSpePolicy;
    /**
     * Keys that begin with a single uppercase P map to fields whose second letter is uppercase
     * too, which fixes the accessor spelling used by getpPolRewRates and getpStayMoney.
     */
    @JsonProperty("PPolRewRates")
    private String pPolRewRates;
    @JsonProperty("PStayMoney")
    private String pStayMoney;
    @JsonProperty("CashBack")
    private String cashBack;
    @JsonProperty("TCashBack")
    private String tCashBack;
    @JsonProperty("ForRemark")
    private String forRemark;
    @JsonProperty("MixCabMarked")
    private String mixCabMarked;
    @JsonProperty("HlCashBack")
    private String hlCashBack;
    @JsonProperty("HkCashBack")
    private String hkCashBack;
    @JsonProperty("PlatOth")
    private String platOth;

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getCabName() {
        return cabName;
    }

    public void setCabName(String cabName) {
        this.cabName = cabName;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public String getIsPubTar() {
        return isPubTar;
    }

    public void setIsPubTar(String isPubTar) {
        this.isPubTar = isPubTar;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getRewRates() {
        return rewRates;
    }

    public void setRewRates(String rewRates) {
        this.rewRates = rewRates;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The lowercase t after get makes Jackson derive the property name tPrice, which matches the
     * annotated field, so the getter, setter and field all share the TPrice key; spelling it
     * getTPrice would give the derived name tprice, which could surface as a separate property.
     */
    public String gettPrice() {
        return tPrice;
    }

    public void settPrice(String tPrice) {
        this.tPrice = tPrice;
    }

    public String gettDiscount() {
        return tDiscount;
    }

    public void settDiscount(String tDiscount) {
        this.tDiscount = tDiscount;
    }

    public String gettLaSeatNum() {
        return tLaSeatNum;
    }

    public void settLaSeatNum(String tLaSeatNum) {
        this.tLaSeatNum = tLaSeatNum;
    }

    public String gettToSeatNum() {
        return tToSeatNum;
    }

    public void settToSeatNum(String tToSeatNum) {
        this.tToSeatNum = tToSeatNum;
    }

    public String gettRewRates() {
        return tRewRates;
    }

    public void settRewRates(String tRewRates) {
        this.tRewRates = tRewRates;
    }

    public String gettPnr() {
        return tPnr;
    }

    public void settPnr(String tPnr) {
        this.tPnr = tPnr;
    }

    public String getHlPrice() {
        return hlPrice;
    }

    public void setHlPrice(String hlPrice) {
        this.hlPrice = hlPrice;
    }

    public String getHlDiscount() {
        return hlDiscount;
    }

    public void setHlDiscount(String hlDiscount) {
        this.hlDiscount = hlDiscount;
    }

    public String getHlRewRates() {
        return hlRewRates;
    }

    public void setHlRewRates(String hlRewRates) {
        this.hlRewRates = hlRewRates;
    }

    public String getHkPrice() {
        return hkPrice;
    }

    public void setHkPrice(String hkPrice) {
        this.hkPrice = hkPrice;
    }

    public String getHkDiscount() {
        return hkDiscount;
    }

    public void setHkDiscount(String hkDiscount) {
        this.hkDiscount = hkDiscount;
    }

    public String getHkRewRates() {
        return hkRewRates;
    }

    public void setHkRewRates(String hkRewRates) {
        this.hkRewRates = hkRewRates;
    }

    public String getIsSpePolicy() {
        return isSpePolicy;
    }

    public void setIsSpePolicy(String isSpePolicy) {
        this.isSpePolicy = isSpePolicy;
    }

    /**
     * Same naming rule as the t-prefixed accessors: getpPolRewRates yields pPolRewRates, which
     * matches the field, so it binds to the PPolRewRates key.
     */
    public String getpPolRewRates() {
        return pPolRewRates;
    }

    public void setpPolRewRates(String pPolRewRates) {
        this.pPolRewRates = pPolRewRates;
    }

    public String getpStayMoney() {
        return pStayMoney;
    }

    public void setpStayMoney(String pStayMoney) {
        this.pStayMoney = pStayMoney;
    }

    public String getCashBack() {
        return cashBack;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    /**
     * The T group's cash-back field is declared apart from the rest of its group but binds the
     * same way, through the TCashBack key.
     */
    public String gettCashBack() {
        return tCashBack;
    }

    public void settCashBack(String tCashBack) {
        this.tCashBack = tCashBack;
    }

    public String getForRemark() {
        return forRemark;
    }

    public void setForRemark(String forRemark) {
        this.forRemark = forRemark;
    }

    public String getMixCabMarked() {
        return mixCabMarked;
    }

    public void setMixCabMarked(String mixCabMarked) {
        this.mixCabMarked = mixCabMarked;
    }

    public String getHlCashBack() {
        return hlCashBack;
    }

    public void setHlCashBack(String hlCashBack) {
        this.hlCashBack = hlCashBack;
    }

    public String getHkCashBack() {
        return hkCashBack;
    }

    public void setHkCashBack(String hkCashBack) {
        this.hkCashBack = hkCashBack;
    }

    public String getPlatOth() {
        return platOth;
    }

    public void setPlatOth(String platOth) {
        this.platOth = platOth;
    }

}
