/*
 * A plain data bean with one getter and setter per profile field and no logic. Every value,
 * including age, sex, birth date and the status codes, stays a string that is never parsed or
 * checked here, so callers have to convert and validate these values themselves.
 */
package com.zenralio.iserverpay.form;

/**
 * Account profile from noPassQueryAccount (the Account element). Every field starts as "".
 * eauipmentSn keeps the server's spelling. sex "1" is female; dateBirth is yyyy-MM-dd.
 */
public class AccountInfo {

	private String accountName = "";
	private String userName = "";// 姓名
	/**
	 * Age arrives as text, for example "30"; "" means the reply gave none, so parsing it to a
	 * number needs a guard for that case.
	 */
	private String age = "";
	private String sex = "";// 性别，1为女
	private String phone = "";// 联系电话
	private String other = "";// 其它联系方式
	private String email = "";
	private String postCode = "";// 邮编
	private String address = "";
	/**
	 * type, cardStatus and status are kept as opaque code strings; this class attaches no meaning
	 * to their values.
	 */
	private String type = "";
	/**
	 * A value such as 1990-05-01 is kept as text, and nothing here parses it or checks it against
	 * age.
	 */
	private String dateBirth = "";// 出生日期
	private String certificateType = "";// 证件类型
	private String certificateNumber = "";// 证件号码
	private String cardStatus = "";
	private String eauipmentSn = "";// 设备号
	private String remark = "";
	private String status = "";
	/**
	 * This is separate from phone above, and each has its own accessors, so filling one never
	 * changes the other.
	 */
	private String mobilePhone = "";// 手机号

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDateBirth() {
		return dateBirth;
	}

	public void setDateBirth(String dateBirth) {
		this.dateBirth = dateBirth;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	/**
	 * The accessors follow the misspelt field, so the property is read as eauipmentSn here, while
	 * AlterAccount sends it under equipmentSn and copying between them has to be done by hand.
	 */
	public String getEauipmentSn() {
		return eauipmentSn;
	}

	/**
	 * Passing null is accepted and replaces the starting "", so a later getter call can then
	 * return null.
	 */
	public void setEauipmentSn(String eauipmentSn) {
		this.eauipmentSn = eauipmentSn;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
}
