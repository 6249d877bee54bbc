/*
 * One bean serves both actions: binding fills the card, holder and identity fields, and unbinding
 * fills the smaller set named above. Nothing here checks that the set suited to the chosen action
 * is present, so a stray field left over from another use would also be sent.
 */
package com.zenralio.iserverpay.form;

/**
 * bindCard and unbindCard request. Fields start null, so unbinding sends only accountId, accountKey,
 * tradePassword and oldCard4LastDigit.
 */
public class BindCardRequest {

	/**
	 * The session pair is needed by both binding and unbinding.
	 */
	private String accountId;
	private String accountKey;
	private String mobilePhone;
	private String password;
	/**
	 * tradePassword is kept apart from the login password field above, and the two have
	 * independent accessors.
	 */
	private String tradePassword;
	private String msisdn;
	private String cardAlias;// 所属银行
	/**
	 * cardNumber holds the full number when binding; unbinding identifies the card only by the
	 * four digits in oldCard4LastDigit, for example "1234".
	 */
	private String cardNumber;
	private String userCardName;
	/**
	 * The card type is an opaque code string, and no values are defined in this class.
	 */
	private String cardType;
	private String credentialsType;// 证件类型
	/**
	 * userIdName and userIdNumber belong with credentialsType, which says what kind of document
	 * the number comes from.
	 */
	private String userIdName;
	private String userIdNumber;
	private String oldCard4LastDigit;// 解绑卡号后4位

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountKey() {
		return accountKey;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTradePassword() {
		return tradePassword;
	}

	public void setTradePassword(String tradePassword) {
		this.tradePassword = tradePassword;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getCardAlias() {
		return cardAlias;
	}

	public void setCardAlias(String cardAlias) {
		this.cardAlias = cardAlias;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getUserCardName() {
		return userCardName;
	}

	public void setUserCardName(String userCardName) {
		this.userCardName = userCardName;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCredentialsType() {
		return credentialsType;
	}

	public void setCredentialsType(String credentialsType) {
		this.credentialsType = credentialsType;
	}

	public String getUserIdName() {
		return userIdName;
	}

	public void setUserIdName(String userIdName) {
		this.userIdName = userIdName;
	}

	public String getUserIdNumber() {
		return userIdNumber;
	}

	public void setUserIdNumber(String userIdNumber) {
		this.userIdNumber = userIdNumber;
	}

	public String getOldCard4LastDigit() {
		return oldCard4LastDigit;
	}

	/**
	 * The string is stored as given, and its length is not checked, so anything other than four
	 * digits is sent unchanged.
	 */
	public void setOldCard4LastDigit(String oldCard4LastDigit) {
		this.oldCard4LastDigit = oldCard4LastDigit;
	}
}
