/*
 * Holds an error code and message for display, with fixed code/message pairs from 1001 to 1005.
 * Callers copy a pair in through the setters; nothing here links a code to its message
 * automatically.
 */
package com.zenralio.iserverpay.error;

public class CustomErrorManager {
	
	public static final String EORROR_OBJTOXML = "1001";
	public static final String EORROR_OBJTOXML_MSG = "序列化错误";
	
	public static final String EORROR_XMLTOOBJ = "1002";
	public static final String EORROR_XMLTOOBJ_MSG = "反序列化错误";
	
	/**
	 * 连接超时的错误显示
	 */
	public static final String EORROR_CONNECTIONTIMEOUT = "1003";
	public static final String EORROR_CONNECTIONTIMEOUT_MSG = "连接超时";
	
	
	public static final String EORROR_EQUAL = "1004";
	public static final String EORROR_EQUAL_MSG = "返回信息为空";
	
	public static final String EORROR_OTHER = "1005";
	public static final String EORROR_OTHER_MSG = "其他错误";
	
	String errorCode = "";
	String errorMsg = "";
	String alertMsg = "";

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getAlertMsg() {
		// The alert text is rebuilt from the current message and code on every call and overwrites
		// anything set through setAlertMsg. Code "1003" with its message gives "连接超时 [1003] ",
		// trailing space included.
		alertMsg = errorMsg + " [" + errorCode + "] ";
		return alertMsg;
	}

	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}

}
