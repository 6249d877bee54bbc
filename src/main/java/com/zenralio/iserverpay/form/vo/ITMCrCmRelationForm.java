/*
 * Holds five identifier and sequence strings for one relation record, each starting empty and
 * exposed through plain getters and setters with no validation.
 */
package com.zenralio.iserverpay.form.vo;

public class ITMCrCmRelationForm{
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * The setters store whatever they are given, including null or an empty string.
	 */
	private String is_Mr_Id="";
	private String cmSeq ="";
	private String is_Cm_Id="";
	private String is_Sr_Seq="";
	private String is_Sr_Id="";
	
	public String getIs_Mr_Id() {
		return is_Mr_Id;
	}
	public void setIs_Mr_Id(String isMrId) {
		is_Mr_Id = isMrId;
	}
	public String getCmSeq() {
		return cmSeq;
	}
	public void setCmSeq(String cmSeq) {
		this.cmSeq = cmSeq;
	}
	public String getIs_Cm_Id() {
		return is_Cm_Id;
	}
	public void setIs_Cm_Id(String isCmId) {
		is_Cm_Id = isCmId;
	}
	public String getIs_Sr_Seq() {
		return is_Sr_Seq;
	}
	public void setIs_Sr_Seq(String isSrSeq) {
		is_Sr_Seq = isSrSeq;
	}
	public String getIs_Sr_Id() {
		return is_Sr_Id;
	}
	public void setIs_Sr_Id(String isSrId) {
		is_Sr_Id = isSrId;
	}


	
}
