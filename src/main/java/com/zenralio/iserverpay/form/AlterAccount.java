/*
 * Carries the profile edits for an update. It mirrors AccountInfo but has no accountName or
 * mobilePhone, adds cardNumber and spells equipmentSn correctly. There are no default values, so
 * only the fields a caller sets are sent.
 */
package com.zenralio.iserverpay.form;

/**
 * updateAccountInfo request (IServerRequest). Fields start null; a null field is left out of the XML.
 */
public class AlterAccount {

	private String userName;
	private String sex;
	/**
	 * age and dateBirth are separate strings, and nothing makes them agree before sending.
	 */
	private String age;
	private String dateBirth;
	private String certificateType;
	private String certificateNumber;
	/**
	 * There is no matching field in AccountInfo, so this value cannot be prefilled from the
	 * profile reply.
	 */
	private String cardNumber;
	private String cardStatus;
	private String phone;
	private String other;
	private String email;
	private String postCode;
	private String address;
	private String remark;
	private String status;
	private String type;
	/**
	 * This is spelled differently from AccountInfo.eauipmentSn, so filling it from a profile means
	 * mapping eauipmentSn to equipmentSn explicitly.
	 */
	private String equipmentSn;

	public String getUserName() {
		return userName;
	}

	/**
	 * Passing "" rather than null puts an empty element in the request instead of leaving it out,
	 * because only null fields are dropped; the same holds for every setter below.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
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

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEquipmentSn() {
		return equipmentSn;
	}

	public void setEquipmentSn(String equipmentSn) {
		this.equipmentSn = equipmentSn;
	}
}
