/*
 * String fields for the outcome and time stamp of a response, with plain getters and setters,
 * shared by the response beans that extend this class.
 */
package com.zenralio.iserverpay.form.vo;

public class ResponseBase {
	/*
	 * 执行结果标志
	 */
	private String operFlag="";
	/*
	 * 操作代码
	 */
	private String operCode="";
	/*
	 * 操作描述
	 */
	private String operDesc="";
	/**
	 * Like every field here, this starts as "", so XStream writes it as an empty element until it
	 * is set.
	 */
	private String returnDataType="";
	/*
	 * 发送请求时间
	 */
	private String timeStamp="";
	
	public String getOperCode() {
		return operCode;
	}
	public String getOperDesc() {
		return operDesc;
	}
	public String getOperFlag() {
		return operFlag;
	}
	public String getReturnDataType() {
		return returnDataType;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setOperCode(String operCode) {
		this.operCode = operCode;
	}
	public void setOperDesc(String operDesc) {
		this.operDesc = operDesc;
	}
	public void setOperFlag(String operFlag) {
		this.operFlag = operFlag;
	}
	public void setReturnDataType(String returnDataType) {
		this.returnDataType = returnDataType;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
