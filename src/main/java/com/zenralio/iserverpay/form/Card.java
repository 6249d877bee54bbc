/*
 * Serializable record that combines card details (number, balance, expiry, type, owner, alias)
 * with fields for one transaction entry and its points movement, plus a checked flag. Every value
 * is a string except the boolean flag. Accessors just read and write fields with no conversion.
 */
package com.zenralio.iserverpay.form;

import java.io.Serializable;

public class Card  implements Serializable{

	/**
	 * CardNumber, Balance and ExpiryDate are capitalized, so their setters assign without this;
	 * the lowercase parameter names keep each field and its argument distinct.
	 */
	private String CardNumber = "";//卡号 
	private String Balance = "";//余额 
	private String ExpiryDate = "";//有效期
	private String transDate = "";//异动日期
	private String transTime = "";//异动时间
	private String transChannel = "";//异动渠道
	private String transSn = "";//交易序号
	private String transCode = "";//交易代码
	/**
	 * Amounts and point figures are strings, so sums or comparisons need parsing by the caller.
	 */
	private String transAmt = "";//交易金额
	private String merchantName = "";//商户名称
	private String transType = "";//交易类型
	private String upPoint = "";//积分上升
	private String downPoint = "";//积分下降
	private String currentBalance = "";//总积分
	private String remark = "";//备注
	/**
	 * These four fields have no initializer and stay null until set, unlike the surrounding fields
	 * that start as empty strings, so readers must check them for null.
	 */
	private String cardType;//卡类别
	private String cardIdent;//卡编号  证件号
	private String cardOwnerName;//卡所有人姓名
	private String cardAlias; //卡别名
	/**
	 * Starts unchecked; setIschecked is the only way the flag changes.
	 */
	private boolean ischecked = false;	
	/**
	 * Starts as "-1" instead of an empty string. This class does not interpret the value; callers
	 * decide what it means.
	 */
	private String loadingyue = "-1";
	private String cardAllNumber = "";
	
	public String getCardAllNumber() {
		return cardAllNumber;
	}
	public void setCardAllNumber(String cardAllNumber) {
		this.cardAllNumber = cardAllNumber;
	}
	public String getLoadingyue() {
		return loadingyue;
	}
	public void setLoadingyue(String loadingyue) {
		this.loadingyue = loadingyue;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getCardIdent() {
		return cardIdent;
	}
	public void setCardIdent(String cardIdent) {
		this.cardIdent = cardIdent;
	}
	public String getCardOwnerName() {
		return cardOwnerName;
	}
	public void setCardOwnerName(String cardOwnerName) {
		this.cardOwnerName = cardOwnerName;
	}
	public boolean isIschecked() {
		return ischecked;
	}
	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}
	public String getCardAlias() {
		return cardAlias;
	}
	public void setCardAlias(String cardAlias) {
		this.cardAlias = cardAlias;
	}
	public String getTransDate() {
		return transDate;
	}
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	public String getTransTime() {
		return transTime;
	}
	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}
	public String getTransChannel() {
		return transChannel;
	}
	public void setTransChannel(String transChannel) {
		this.transChannel = transChannel;
	}
	public String getTransSn() {
		return transSn;
	}
	public void setTransSn(String transSn) {
		this.transSn = transSn;
	}
	public String getTransCode() {
		return transCode;
	}
	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}
	public String getTransAmt() {
		return transAmt;
	}
	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public String getTransType() {
		return transType;
	}
	public void setTransType(String transType) {
		this.transType = transType;
	}
	public String getUpPoint() {
		return upPoint;
	}
	public void setUpPoint(String upPoint) {
		this.upPoint = upPoint;
	}
	public String getDownPoint() {
		return downPoint;
	}
	public void setDownPoint(String downPoint) {
		this.downPoint = downPoint;
	}
	public String getCurrentBalance() {
		return currentBalance;
	}
	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getCardNumber() {
		return CardNumber;
	}
	public void setCardNumber(String cardNumber) {
		CardNumber = cardNumber;
	}
	public String getBalance() {
		return Balance;
	}
	public void setBalance(String balance) {
		Balance = balance;
	}
	public String getExpiryDate() {
		return ExpiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		ExpiryDate = expiryDate;
	}
}
