/*
 * Holds one partner record as fourteen string properties, each starting empty and read or written
 * through a plain getter and setter with no validation, trimming or format checks.
 */
package com.zenralio.iserverpay.form.vo;

public class ITMPartnerForm{
	
	private static final long serialVersionUID = 1L;

/**
 * partnerSeq and pt_Id are separate fields; nothing here derives one from the other or keeps them
 * in step.
 */
private String partnerSeq = "";
private String pt_Id = "";
private String pt_Name = "";
private String pt_Abbr = "";
/**
 * State is free text, and no allowed set of values is enforced here.
 */
private String pt_State = "";
private String pt_Phone = "";
private String pt_Linkman = "";
private String pt_Addr = "";
/**
 * Phone, zip code and email are stored exactly as given; keeping the zip code as text preserves
 * leading zeros that a numeric type would drop.
 */
private String pt_Zipcode = "";
private String pt_Email = "";
private String org_Code = "";
private String pt_Corp_Repres = "";
private String pt_Bn = "";
/**
 * preference_Flag is a string rather than a boolean, so any value, including empty, can be stored.
 */
private String preference_Flag = "";
	public String getPartnerSeq() {
		return partnerSeq;
	}
	public void setPartnerSeq(String partnerSeq) {
		this.partnerSeq = partnerSeq;
	}
	public String getPt_Id() {
		return pt_Id;
	}
	public void setPt_Id(String pt_Id) {
		this.pt_Id = pt_Id;
	}
	public String getPt_Name() {
		return pt_Name;
	}
	public void setPt_Name(String pt_Name) {
		this.pt_Name = pt_Name;
	}
	public String getPt_Abbr() {
		return pt_Abbr;
	}
	public void setPt_Abbr(String pt_Abbr) {
		this.pt_Abbr = pt_Abbr;
	}
	public String getPt_State() {
		return pt_State;
	}
	public void setPt_State(String pt_State) {
		this.pt_State = pt_State;
	}
	public String getPt_Phone() {
		return pt_Phone;
	}
	public void setPt_Phone(String pt_Phone) {
		this.pt_Phone = pt_Phone;
	}
	public String getPt_Linkman() {
		return pt_Linkman;
	}
	public void setPt_Linkman(String pt_Linkman) {
		this.pt_Linkman = pt_Linkman;
	}
	public String getPt_Addr() {
		return pt_Addr;
	}
	public void setPt_Addr(String pt_Addr) {
		this.pt_Addr = pt_Addr;
	}
	public String getPt_Zipcode() {
		return pt_Zipcode;
	}
	public void setPt_Zipcode(String pt_Zipcode) {
		this.pt_Zipcode = pt_Zipcode;
	}
	public String getPt_Email() {
		return pt_Email;
	}
	public void setPt_Email(String pt_Email) {
		this.pt_Email = pt_Email;
	}
	public String getOrg_Code() {
		return org_Code;
	}
	public void setOrg_Code(String org_Code) {
		this.org_Code = org_Code;
	}
	public String getPt_Corp_Repres() {
		return pt_Corp_Repres;
	}
	public void setPt_Corp_Repres(String pt_Corp_Repres) {
		this.pt_Corp_Repres = pt_Corp_Repres;
	}
	public String getPt_Bn() {
		return pt_Bn;
	}
	public void setPt_Bn(String pt_Bn) {
		this.pt_Bn = pt_Bn;
	}
	public String getPreference_Flag() {
		return preference_Flag;
	}
	public void setPreference_Flag(String preference_Flag) {
		this.preference_Flag = preference_Flag;
	}
	/**
	 * A static accessor returning the serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	
}
