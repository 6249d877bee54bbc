/*
 * Holds one order as twenty plain string fields with matching getters and setters and no logic
 * between them. Each value is kept as the text received: amounts, points, times and status codes
 * are not parsed here. Callers therefore convert or compare as strings, for example checking
 * orderStatus against "0" for an unpaid order. Because the class is Serializable and every field
 * is a String, an instance can be written whole by Java serialization.
 */
package com.zenralio.iserverpay.form;

import java.io.Serializable;

/**
 * One order of queryAccountPageOrder / queryNoMainOrder (element order). Serializable because the
 * screens pass it in Intent extras. Every field starts as ""; amounts are in cents.
 */
public class order implements Serializable {

	private String orderId = "";// 订单号
	private String orderName = "";// 订单名称
	private String orderType = "";// 订单类型
	/**
	 * Compared as text, so "0" and "00" are different statuses; there is no numeric comparison
	 * here.
	 */
	private String orderStatus = "";// 订单状态，0为待支付
	private String orderDes = "";// 订单描述
	private String orderResult = "";// 订单状态描述
	/**
	 * Times are stored in whatever text format the reply uses; nothing here parses them or
	 * compares them with failureTime or recordTime.
	 */
	private String createDate = "";// 下单时间
	/**
	 * Held in cents as text: "1250" means 12.50 yuan. The division by 100 is left to callers,
	 * since this class does no arithmetic.
	 */
	private String paymentAmount = "";// 支付金额（分）
	/**
	 * The three points fields are independent strings: required, already paid and granted. None is
	 * computed from another or from paymentAmount.
	 */
	private String paymentIntegral = "";// 支付积分
	private String payIntegral = "";// 已付积分
	private String addIntegral = "";// 赠送积分
	/**
	 * The source fields and the app fields are set separately, so a name can be "" while its
	 * matching id or channel is filled, or the other way round.
	 */
	private String sourceChannel = "";// 来源渠道
	private String sourceDes = "";// 来源描述
	private String sourceName = "";// 来源名称
	private String appOrderNo = "";// 应用订单号
	private String appId = "";// 应用编号
	/**
	 * Display names travel as plain text beside the ids and are not looked up or checked against
	 * them here.
	 */
	private String partnerName = "";// 商户名称
	private String payChannelName = "";// 支付渠道名称
	private String failureTime = "";// 失效时间
	private String recordTime = "";// 记录时间

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderDes() {
		return orderDes;
	}

	public void setOrderDes(String orderDes) {
		this.orderDes = orderDes;
	}

	public String getOrderResult() {
		return orderResult;
	}

	public void setOrderResult(String orderResult) {
		this.orderResult = orderResult;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getPaymentIntegral() {
		return paymentIntegral;
	}

	public void setPaymentIntegral(String paymentIntegral) {
		this.paymentIntegral = paymentIntegral;
	}

	public String getPayIntegral() {
		return payIntegral;
	}

	public void setPayIntegral(String payIntegral) {
		this.payIntegral = payIntegral;
	}

	public String getAddIntegral() {
		return addIntegral;
	}

	public void setAddIntegral(String addIntegral) {
		this.addIntegral = addIntegral;
	}

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public String getSourceDes() {
		return sourceDes;
	}

	public void setSourceDes(String sourceDes) {
		this.sourceDes = sourceDes;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getAppOrderNo() {
		return appOrderNo;
	}

	public void setAppOrderNo(String appOrderNo) {
		this.appOrderNo = appOrderNo;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public String getFailureTime() {
		return failureTime;
	}

	public void setFailureTime(String failureTime) {
		this.failureTime = failureTime;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}
