package com.zenralio.iserverpay.form;

/**
 * UnionPay plug-in message (root upomp): the order data handed to the plug-in, and respCode/respDesc
 * of the result it returns ("0000" is paid). Fields start null.
 */
public class UpompForm {

	private String merchantId;// 商户代码
	private String merchantOrderId;// 订单号
	private String merchantOrderTime;// 订单时间
	private String sign;// 签名
	private String tn;// 交易流水号
	private String respCode;// 应答码
	private String respDesc;// 应答描述

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantOrderId() {
		return merchantOrderId;
	}

	public void setMerchantOrderId(String merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	public String getMerchantOrderTime() {
		return merchantOrderTime;
	}

	public void setMerchantOrderTime(String merchantOrderTime) {
		this.merchantOrderTime = merchantOrderTime;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getTn() {
		return tn;
	}

	public void setTn(String tn) {
		this.tn = tn;
	}

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}
}
