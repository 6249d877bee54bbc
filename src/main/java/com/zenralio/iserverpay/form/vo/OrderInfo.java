/*
 * Carries one order as a serializable bean: identifiers, amounts, points, merchant and outlet
 * references, delivery and invoice details, timestamps and status, all as Strings, plus a raw list
 * meant for its lines. Each private field has one getter and one setter that read or overwrite it
 * directly, with no validation, parsing or cross-field checks. Amounts are never computed here:
 * orderAmount, cm_Bill and is_Price_Final_Pay hold whatever a caller stores, so keeping them
 * consistent is the caller's job. Most fields default to the empty string, while three amount
 * fields default to "0".
 */
package com.zenralio.iserverpay.form.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取订单
 */
public class OrderInfo implements Serializable {
	/**
	 * is_OrderId, orderSeq, orderId, is_C4if5_OrderId and is_Order_Sn are separate identifier
	 * slots. No code here derives one from another, so each must be filled by whoever builds the
	 * order.
	 */
	private String is_OrderId = "";

	private String orderSeq = ""; // 订单编号	
	
	private String orderId = ""; // 订单编号	
	
	private String is_C4if5_OrderId = ""; //C4if5订单编号
	
	private String is_Order_Type = "";//订单类型

	/**
	 * cm_Bill, orderAmount, is_Price_Integral and is_Price_Final_Pay start empty, not "0", so a
	 * caller that parses amounts must treat "" as unset. For example, a new instance gives
	 * getCm_Bill() "" but getCarriage() "0".
	 */
	private String cm_Bill = ""; // 订单金额
	
	/**
	 * Defaults to "0", so an order built without a shipping value still yields a parseable zero.
	 */
	private String carriage = "0"; // 运费
	
	private String orderAmount = ""; // 商品总价
	
	/**
	 * Like carriage, this starts at "0". Nothing here subtracts it from orderAmount, so any
	 * final-pay figure comes from the caller.
	 */
	private String is_Price_Discount = "0"; // 优惠金额
	
	private String is_Price_Integral = ""; //积分金额
	
	private String is_Price_Final_Pay = ""; //最终订单实付金额
	
	private String is_Price_Additional = "0"; //附加价格
	
	private String is_Price_Additional_Desc = "";//附加金额说明
	
	/**
	 * The three point counts are text and unrelated here. For example, setting is_Integral_Used to
	 * "100" changes neither is_Integral_Avail nor is_Price_Integral.
	 */
	private String is_Integral_Avail = ""; //本次可获取积分
	
	private String is_Integral_Used = ""; //本次使用积分
	
	private String is_Integral_Reward = ""; //赠送积分
	
	private String memberSeq = ""; // 用户	
	
	/**
	 * bankSeq and payType are independent fields; setting one leaves the other unchanged.
	 */
	private String bankSeq = "";  // 支付方式	
	
	private String is_BoSeq = ""; //服务网点	
	
	private String is_BoId = ""; // 服务网点编号	
	
	private String mcSeq = ""; // 商户

	private String is_Mc_Id = ""; // 商户编号
	
	private String is_Mc_Sn = ""; // 商户注册号
	
	private String is_User_Id = ""; // 用户	
	
	private String is_Order_Sn= ""; // 商户本地订单号	
	
	private String is_App_Id = "";   // 应用标识	
	
	/**
	 * address, area, zipCode and recipient are separate strings, and nothing here joins them into
	 * one delivery address.
	 */
	private String address = "";   // 地址
	
	private String is_Order_Synstatus = "";  // 同步状态
	
	/**
	 * Every timestamp here, including the submit, begin, end and pay times, is a free-form string:
	 * no format is enforced and none is filled in automatically.
	 */
	private String is_Order_CreateTime = ""; // 创建时间
	
	private String order_Submit_Time = "" ; //下单时间	
	
	private String is_Order_ModifyTime = "";  // 修改时间
	
	private String is_Order_ConfirmTime = ""; // 确认时间
	
	/**
	 * order_State, is_Order_Commit_Flag, is_Order_Version and orderId match four fields of
	 * OrderStatusInfo and four of OrderSubmitResponse by name. However, this class has no
	 * constructor or method that copies values between them.
	 */
	private String order_State = ""; // 支付状态	
	
	private String is_Order_Commit_Flag = ""; //提交标识，扣费状态	
	
	private String is_Order_Version = ""; //订单版本
	
	private String payType = ""; // 支付方式		
	
	private String order_BeginTime =""; // 支付开始时间		
	
	private String order_EndTime =""; // 支付结束时间		
	
	private String payfor_Time=""; // 支付时间		
	
	private String cancel_Reason = ""; // 取消原因		

	private String zipCode = ""; // 邮政编码		
	
	private String sendType = ""; // 配送方式		

	private String phone = ""; // 联系电话		

	private String mobile = ""; // 手机		

	private String recipient = ""; // 收件人	
	
	private String area = ""; // 地区	
	
	private String sendDate	= ""; // 发送日期

	private String email = ""; // 电子邮件
	
	private String is_Receipt_Type = ""; //发票类型
	
	private String is_Receipt_Name = ""; //发票抬头
	
	private String is_Receipt_Recv = ""; //发票接收人
	
	private String is_Receipt_Desc = ""; //发票内容
	
	private String is_Order_From = ""; //订单来源
	
	private String is_Order_Desc = ""; //订单描述
	
	/**
	 * Holds text supplied by the caller. No digest is computed from orderDetailList here, and
	 * nothing recomputes this value when the list changes.
	 */
	private String is_OrderDetail_Md5 = ""; 
	
	private String is_Order_From_Explain = "";
	
	/**
	 * A raw List that starts as an empty ArrayList, so getOrderDetailList returns null only if
	 * setOrderDetailList was given null. The raw type accepts any object, and nothing here checks
	 * that entries are OrderDetailInfo.
	 */
	private List  orderDetailList = new ArrayList();
	
	
	
	public String getIs_Order_From_Explain() {
		return is_Order_From_Explain;
	}

	public void setIs_Order_From_Explain(String is_Order_From_Explain) {
		this.is_Order_From_Explain = is_Order_From_Explain;
	}

	public String getIs_OrderId() {
		return is_OrderId;
	}

	public void setIs_OrderId(String is_OrderId) {
		this.is_OrderId = is_OrderId;
	}

	public String getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getIs_Order_Type() {
		return is_Order_Type;
	}

	public void setIs_Order_Type(String is_Order_Type) {
		this.is_Order_Type = is_Order_Type;
	}

	public String getCm_Bill() {
		return cm_Bill;
	}

	public void setCm_Bill(String cm_Bill) {
		this.cm_Bill = cm_Bill;
	}

	public String getCarriage() {
		return carriage;
	}

	public void setCarriage(String carriage) {
		this.carriage = carriage;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getIs_Price_Discount() {
		return is_Price_Discount;
	}

	public void setIs_Price_Discount(String is_Price_Discount) {
		this.is_Price_Discount = is_Price_Discount;
	}

	public String getIs_Price_Integral() {
		return is_Price_Integral;
	}

	public void setIs_Price_Integral(String is_Price_Integral) {
		this.is_Price_Integral = is_Price_Integral;
	}

	public String getIs_Price_Final_Pay() {
		return is_Price_Final_Pay;
	}

	public void setIs_Price_Final_Pay(String is_Price_Final_Pay) {
		this.is_Price_Final_Pay = is_Price_Final_Pay;
	}

	/**
	 * is_Price_Additional defaults to "0" while is_Price_Additional_Desc defaults to "", so an
	 * unset order reports a zero surcharge with no explanation text.
	 */
	public String getIs_Price_Additional() {
		return is_Price_Additional;
	}

	public void setIs_Price_Additional(String is_Price_Additional) {
		this.is_Price_Additional = is_Price_Additional;
	}

	public String getIs_Price_Additional_Desc() {
		return is_Price_Additional_Desc;
	}

	public void setIs_Price_Additional_Desc(String is_Price_Additional_Desc) {
		this.is_Price_Additional_Desc = is_Price_Additional_Desc;
	}

	public String getIs_Integral_Avail() {
		return is_Integral_Avail;
	}

	public void setIs_Integral_Avail(String is_Integral_Avail) {
		this.is_Integral_Avail = is_Integral_Avail;
	}

	public String getIs_Integral_Used() {
		return is_Integral_Used;
	}

	public void setIs_Integral_Used(String is_Integral_Used) {
		this.is_Integral_Used = is_Integral_Used;
	}

	public String getIs_Integral_Reward() {
		return is_Integral_Reward;
	}

	public void setIs_Integral_Reward(String is_Integral_Reward) {
		this.is_Integral_Reward = is_Integral_Reward;
	}

	public String getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(String memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getBankSeq() {
		return bankSeq;
	}

	public void setBankSeq(String bankSeq) {
		this.bankSeq = bankSeq;
	}

	public String getIs_BoSeq() {
		return is_BoSeq;
	}

	public void setIs_BoSeq(String is_BoSeq) {
		this.is_BoSeq = is_BoSeq;
	}

	public String getIs_BoId() {
		return is_BoId;
	}

	public void setIs_BoId(String is_BoId) {
		this.is_BoId = is_BoId;
	}

	public String getMcSeq() {
		return mcSeq;
	}

	public void setMcSeq(String mcSeq) {
		this.mcSeq = mcSeq;
	}

	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}

	public void setIs_Mc_Id(String is_Mc_Id) {
		this.is_Mc_Id = is_Mc_Id;
	}

	public String getIs_Mc_Sn() {
		return is_Mc_Sn;
	}

	public void setIs_Mc_Sn(String is_Mc_Sn) {
		this.is_Mc_Sn = is_Mc_Sn;
	}

	public String getIs_User_Id() {
		return is_User_Id;
	}

	public void setIs_User_Id(String is_User_Id) {
		this.is_User_Id = is_User_Id;
	}

	public String getIs_Order_Sn() {
		return is_Order_Sn;
	}

	public void setIs_Order_Sn(String is_Order_Sn) {
		this.is_Order_Sn = is_Order_Sn;
	}

	public String getIs_App_Id() {
		return is_App_Id;
	}

	public void setIs_App_Id(String is_App_Id) {
		this.is_App_Id = is_App_Id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIs_Order_Synstatus() {
		return is_Order_Synstatus;
	}

	public void setIs_Order_Synstatus(String is_Order_Synstatus) {
		this.is_Order_Synstatus = is_Order_Synstatus;
	}

	public String getOrder_Submit_Time() {
		return order_Submit_Time;
	}

	public void setOrder_Submit_Time(String order_Submit_Time) {
		this.order_Submit_Time = order_Submit_Time;
	}

	public String getOrder_State() {
		return order_State;
	}

	public void setOrder_State(String order_State) {
		this.order_State = order_State;
	}

	/**
	 * Returns the commit flag exactly as stored; the meaning of its values is defined by callers,
	 * not by this class.
	 */
	public String getIs_Order_Commit_Flag() {
		return is_Order_Commit_Flag;
	}

	public void setIs_Order_Commit_Flag(String is_Order_Commit_Flag) {
		this.is_Order_Commit_Flag = is_Order_Commit_Flag;
	}

	/**
	 * The version is kept as text, and nothing here increments it when other fields change.
	 */
	public String getIs_Order_Version() {
		return is_Order_Version;
	}

	public void setIs_Order_Version(String is_Order_Version) {
		this.is_Order_Version = is_Order_Version;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getOrder_BeginTime() {
		return order_BeginTime;
	}

	public void setOrder_BeginTime(String order_BeginTime) {
		this.order_BeginTime = order_BeginTime;
	}

	/**
	 * No ordering between order_BeginTime and order_EndTime is checked here, so an end time
	 * earlier than the begin time is stored as given.
	 */
	public String getOrder_EndTime() {
		return order_EndTime;
	}

	public void setOrder_EndTime(String order_EndTime) {
		this.order_EndTime = order_EndTime;
	}

	public String getPayfor_Time() {
		return payfor_Time;
	}

	public void setPayfor_Time(String payfor_Time) {
		this.payfor_Time = payfor_Time;
	}

	public String getCancel_Reason() {
		return cancel_Reason;
	}

	/**
	 * cancel_Reason is kept whatever order_State is set to; no field here is cleared based on
	 * another.
	 */
	public void setCancel_Reason(String cancel_Reason) {
		this.cancel_Reason = cancel_Reason;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}
	
	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIs_Receipt_Type() {
		return is_Receipt_Type;
	}

	public void setIs_Receipt_Type(String is_Receipt_Type) {
		this.is_Receipt_Type = is_Receipt_Type;
	}

	public String getIs_Receipt_Name() {
		return is_Receipt_Name;
	}

	public void setIs_Receipt_Name(String is_Receipt_Name) {
		this.is_Receipt_Name = is_Receipt_Name;
	}

	public String getIs_Receipt_Recv() {
		return is_Receipt_Recv;
	}

	public void setIs_Receipt_Recv(String is_Receipt_Recv) {
		this.is_Receipt_Recv = is_Receipt_Recv;
	}

	public String getIs_Receipt_Desc() {
		return is_Receipt_Desc;
	}

	public void setIs_Receipt_Desc(String is_Receipt_Desc) {
		this.is_Receipt_Desc = is_Receipt_Desc;
	}

	public String getIs_Order_From() {
		return is_Order_From;
	}

	public void setIs_Order_From(String is_Order_From) {
		this.is_Order_From = is_Order_From;
	}

	public String getIs_Order_Desc() {
		return is_Order_Desc;
	}

	public void setIs_Order_Desc(String is_Order_Desc) {
		this.is_Order_Desc = is_Order_Desc;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding an element through the returned
	 * reference changes this order's lines directly.
	 */
	public List getOrderDetailList() {
		return orderDetailList;
	}

	/**
	 * Replaces the list reference rather than copying entries, so the caller's list and this order
	 * share later changes. Passing null makes getOrderDetailList return null.
	 */
	public void setOrderDetailList(List orderDetailList) {
		this.orderDetailList = orderDetailList;
	}

	public String getIs_C4if5_OrderId() {
		return is_C4if5_OrderId;
	}

	public void setIs_C4if5_OrderId(String is_C4if5_OrderId) {
		this.is_C4if5_OrderId = is_C4if5_OrderId;
	}

	public String getIs_Order_CreateTime() {
		return is_Order_CreateTime;
	}

	public void setIs_Order_CreateTime(String is_Order_CreateTime) {
		this.is_Order_CreateTime = is_Order_CreateTime;
	}

	public String getIs_Order_ModifyTime() {
		return is_Order_ModifyTime;
	}

	public void setIs_Order_ModifyTime(String is_Order_ModifyTime) {
		this.is_Order_ModifyTime = is_Order_ModifyTime;
	}

	public String getIs_Order_ConfirmTime() {
		return is_Order_ConfirmTime;
	}

	public void setIs_Order_ConfirmTime(String is_Order_ConfirmTime) {
		this.is_Order_ConfirmTime = is_Order_ConfirmTime;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getIs_OrderDetail_Md5() {
		return is_OrderDetail_Md5;
	}

	/**
	 * Overwrites the stored value only; orderDetailList is left untouched.
	 */
	public void setIs_OrderDetail_Md5(String is_OrderDetail_Md5) {
		this.is_OrderDetail_Md5 = is_OrderDetail_Md5;
	}

	

	}
