/*
 * Serializable value object for one notice message as parsed from the server reply. Every field
 * starts as the empty string, so a getter returns null only after its setter was given null.
 * MessageService reads only title, content, type and param from it to build a notification.
 */
package com.zenralio.iserverpay.message.form;

import java.io.Serializable;

public class NoticeMessageInfo implements Serializable {
	String recordId = "";
	/**
	 * Used as both the notification's ticker text and its title.
	 */
	String nmTitle = "";
	/**
	 * Shown as the notification's body text.
	 */
	String nmContent = "";
	/**
	 * Selects the tap target in MessageService.setMessageTypeValue: "10", "30", "31" and "32" lead
	 * to FORWARD_MAIN and "20" to FORWARD_ORDER; an empty value means no notification is posted.
	 */
	String nmType = "";
	/**
	 * Each _Disp field sits beside a raw field with the same stem, and none of them, like
	 * recordId, is read by the notification code.
	 */
	String nmType_Disp = "";
	String validStart_Disp = "";
	String validEnd_Disp = "";
	String nmSource = "";
	String nmSource_Disp = "";
	String publishTime_Disp = "";
	String publishStatus = "";
	String publishStatus_Disp = "";
	/**
	 * Handed to MessageForward as its string; for type "20" it must be non-empty for a target to
	 * be set.
	 */
	String nmParam = "";
	String publishUser="";
	String publishUser_Disp="";
	
	
	
	public String getPublishUser() {
		return publishUser;
	}

	public void setPublishUser(String publishUser) {
		this.publishUser = publishUser;
	}

	public String getPublishUser_Disp() {
		return publishUser_Disp;
	}

	public void setPublishUser_Disp(String publishUser_Disp) {
		this.publishUser_Disp = publishUser_Disp;
	}

	public String getNmParam() {
		return nmParam;
	}

	public void setNmParam(String nmParam) {
		this.nmParam = nmParam;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getNmTitle() {
		return nmTitle;
	}

	public void setNmTitle(String nmTitle) {
		this.nmTitle = nmTitle;
	}

	public String getNmContent() {
		return nmContent;
	}

	public void setNmContent(String nmContent) {
		this.nmContent = nmContent;
	}

	public String getNmType() {
		return nmType;
	}

	public void setNmType(String nmType) {
		this.nmType = nmType;
	}

	public String getNmType_Disp() {
		return nmType_Disp;
	}

	public void setNmType_Disp(String nmType_Disp) {
		this.nmType_Disp = nmType_Disp;
	}

	public String getValidStart_Disp() {
		return validStart_Disp;
	}

	public void setValidStart_Disp(String validStart_Disp) {
		this.validStart_Disp = validStart_Disp;
	}

	public String getValidEnd_Disp() {
		return validEnd_Disp;
	}

	public void setValidEnd_Disp(String validEnd_Disp) {
		this.validEnd_Disp = validEnd_Disp;
	}

	public String getNmSource() {
		return nmSource;
	}

	public void setNmSource(String nmSource) {
		this.nmSource = nmSource;
	}

	public String getNmSource_Disp() {
		return nmSource_Disp;
	}

	public void setNmSource_Disp(String nmSource_Disp) {
		this.nmSource_Disp = nmSource_Disp;
	}

	public String getPublishTime_Disp() {
		return publishTime_Disp;
	}

	public void setPublishTime_Disp(String publishTime_Disp) {
		this.publishTime_Disp = publishTime_Disp;
	}

	public String getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}

	public String getPublishStatus_Disp() {
		return publishStatus_Disp;
	}

	public void setPublishStatus_Disp(String publishStatus_Disp) {
		this.publishStatus_Disp = publishStatus_Disp;
	}

}
