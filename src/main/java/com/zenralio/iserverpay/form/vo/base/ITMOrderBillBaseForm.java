/*
 * Holds one order bill as a flat bean. Every scalar field is a String that starts as "" and is
 * read and written through plain getter/setter pairs, with no parsing, validation or cross-field
 * checks. Besides the scalars it carries one hotel detail form and one commodity form, both
 * created when the bill is built. It also carries two lists: the hotel detail list starts null and
 * the commodity list starts empty. No method calls another or depends on call order, and each
 * setter simply replaces the reference it is given.
 */
package com.zenralio.iserverpay.form.vo.base;

import com.zenralio.iserverpay.form.vo.ITMCommodityForm;
import com.zenralio.iserverpay.form.vo.ITMOrderDetailHotelForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only field storage on top of ITMBaseForm, and no method here calls into the base class.
 */
public class ITMOrderBillBaseForm extends ITMBaseForm {

	/**
	 * Java serialization checks this fixed value, so changing it makes bills serialized earlier
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every String field starts as "", so a fresh bill returns empty strings rather than null.
	 * None of the setters guards against null, though, so passing null replaces that default.
	 */
	private String is_OrderId = "";

	private String orderSeq = "";

	private String orderId = "";

	private String is_C4if5_OrderId = "";

	private String is_Order_Type = "";

	private String cm_Bill = "";

	private String carriage = "";

	/**
	 * Amount-like values are kept as text and never parsed here, so a caller summing, say, this
	 * amount and carriage must parse both, and "" throws NumberFormatException under
	 * Integer.parseInt or new BigDecimal.
	 */
	private String orderAmount = "";

	private String is_Price_Discount = "";

	private String is_Price_Integral = "";

	private String is_Price_Final_Pay = "";

	private String is_Price_Additional = "";

	private String is_Price_Additional_Desc = "";

	private String is_Integral_Avail = "";

	/**
	 * The integral fields are also plain text, and nothing here checks that the used value stays
	 * within the available one.
	 */
	private String is_Integral_Used = "";

	private String is_Integral_Reward = "";

	private String memberSeq = "";

	private String bankSeq = "";

	private String is_BoSeq = "";

	private String is_BoId = "";

	private String mcSeq = "";

	private String is_Mc_Id = "";

	private String is_Mc_Sn = "";

	private String is_User_Id = "";

	private String is_Order_Sn = "";

	private String is_App_Id = "";

	private String address = "";
	// 订单同步状态
	private String is_Order_Synstatus = "";
	// 创建时间
	private String is_Order_CreateTime = "";
	// 订单提交时间
	private String order_Submit_Time = "";
	// 最后更改时间
	private String is_Order_ModifyTime = "";
	// 订单确认时间
	private String is_Order_ConfirmTime = "";

	/**
	 * Accepts any string, because no set of allowed states is enforced by this class.
	 */
	private String order_State = "";

	private String is_Order_Commit_Flag = "";

	private String is_Order_Version = "";

	private String payType = "";

	private String order_BeginTime = "";

	private String order_EndTime = "";

	private String payfor_Time = "";

	private String cancel_Reason = "";

	private String zipCode = "";

	private String sendType = "";

	private String phone = "";

	private String mobile = "";

	private String recipient = "";

	private String area = "";
	
	private String sendDate = "";

	private String email = "";

	private String is_Receipt_Type = "";

	private String is_Receipt_Name = "";

	private String is_Receipt_Recv = "";

	private String is_Receipt_Desc = "";

	private String is_Order_From = "";

	private String is_Order_Desc = "";

	private String is_OrderDetail_Md5 = "";
	
	private String is_Order_From_Explain = "";

	/**
	 * Because this form is created up front, getOrderDetailForm never returns null on a new bill,
	 * though setOrderDetailForm(null) can still clear it.
	 */
	private ITMOrderDetailHotelForm orderDetailForm = new ITMOrderDetailHotelForm();
	
	/**
	 * Unlike commodityList this starts as null, so a caller must null-check getOrderDetailList
	 * before iterating it.
	 */
	private List<ITMOrderDetailHotelForm> orderDetailList = null;
	
	// 商品详细
	private ITMCommodityForm commodityForm = new ITMCommodityForm();

	/**
	 * This is a raw List, so element types are not checked and a reader must cast to whatever was
	 * stored. It starts as an empty ArrayList, so iterating a fresh bill does nothing instead of
	 * failing.
	 */
	@SuppressWarnings("unchecked")
	private List commodityList = new ArrayList();

	

	/**
	 * Returns the stored list itself, so edits made through the returned reference change this
	 * bill.
	 */
	public List<ITMOrderDetailHotelForm> getOrderDetailList() {
		return orderDetailList;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list are seen
	 * through this bill.
	 */
	public void setOrderDetailList(List<ITMOrderDetailHotelForm> orderDetailList) {
		this.orderDetailList = orderDetailList;
	}

	public String getIs_Order_From_Explain() {
		return is_Order_From_Explain;
	}

	public void setIs_Order_From_Explain(String is_Order_From_Explain) {
		this.is_Order_From_Explain = is_Order_From_Explain;
	}

	/**
	 * Returns the live detail form, so setting fields on the result changes this bill's copy.
	 */
	public ITMOrderDetailHotelForm getOrderDetailForm() {
		return orderDetailForm;
	}

	public void setOrderDetailForm(ITMOrderDetailHotelForm orderDetailForm) {
		this.orderDetailForm = orderDetailForm;
	}

	/**
	 * Returns the raw list itself, which may hold any element type a setter or caller put in.
	 */
	@SuppressWarnings("unchecked")
	public List getCommodityList() {
		return commodityList;
	}

	@SuppressWarnings("unchecked")
	public void setCommodityList(List commodityList) {
		this.commodityList = commodityList;
	}

	/**
	 * Returns the same ITMCommodityForm instance on every call until setCommodityForm replaces it.
	 */
	public ITMCommodityForm getCommodityForm() {
		return commodityForm;
	}

	public void setCommodityForm(ITMCommodityForm commodityForm) {
		this.commodityForm = commodityForm;
	}

	/**
	 * The getters from here on return the field exactly as stored, which is "" if no setter was
	 * called.
	 */
	public String getArea() {
		return area;
	}

	public String getBankSeq() {
		return bankSeq;
	}

	public String getCancel_Reason() {
		return cancel_Reason;
	}

	public String getCarriage() {
		return carriage;
	}

	public String getCm_Bill() {
		return cm_Bill;
	}

	public String getEmail() {
		return email;
	}

	public String getIs_App_Id() {
		return is_App_Id;
	}

	public String getIs_BoId() {
		return is_BoId;
	}

	public String getIs_BoSeq() {
		return is_BoSeq;
	}

	public String getIs_Integral_Avail() {
		return is_Integral_Avail;
	}

	public String getIs_Integral_Reward() {
		return is_Integral_Reward;
	}

	public String getIs_Integral_Used() {
		return is_Integral_Used;
	}

	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}

	public String getIs_Mc_Sn() {
		return is_Mc_Sn;
	}

	public String getIs_Order_Commit_Flag() {
		return is_Order_Commit_Flag;
	}

	public String getIs_Order_Desc() {
		return is_Order_Desc;
	}

	public String getIs_Order_From() {
		return is_Order_From;
	}

	public String getIs_Order_Sn() {
		return is_Order_Sn;
	}

	public String getIs_Order_Synstatus() {
		return is_Order_Synstatus;
	}

	public String getIs_Order_Type() {
		return is_Order_Type;
	}

	public String getIs_Order_Version() {
		return is_Order_Version;
	}

	/**
	 * This getter and getOrderId read two separate fields, and nothing keeps the two in step.
	 */
	public String getIs_OrderId() {
		return is_OrderId;
	}

	public String getIs_Price_Additional() {
		return is_Price_Additional;
	}

	public String getIs_Price_Additional_Desc() {
		return is_Price_Additional_Desc;
	}

	public String getIs_Price_Discount() {
		return is_Price_Discount;
	}

	public String getIs_Price_Final_Pay() {
		return is_Price_Final_Pay;
	}

	public String getIs_Price_Integral() {
		return is_Price_Integral;
	}

	public String getIs_Receipt_Desc() {
		return is_Receipt_Desc;
	}

	public String getIs_Receipt_Name() {
		return is_Receipt_Name;
	}

	public String getIs_Receipt_Recv() {
		return is_Receipt_Recv;
	}

	public String getIs_Receipt_Type() {
		return is_Receipt_Type;
	}

	public String getIs_User_Id() {
		return is_User_Id;
	}

	public String getMcSeq() {
		return mcSeq;
	}

	public String getMemberSeq() {
		return memberSeq;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrder_BeginTime() {
		return order_BeginTime;
	}

	public String getOrder_EndTime() {
		return order_EndTime;
	}

	public String getOrder_State() {
		return order_State;
	}

	public String getOrder_Submit_Time() {
		return order_Submit_Time;
	}

	/**
	 * Returns the amount text unchanged, with no rounding or formatting applied.
	 */
	public String getOrderAmount() {
		return orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderSeq() {
		return orderSeq;
	}

	public String getPayfor_Time() {
		return payfor_Time;
	}

	public String getPayType() {
		return payType;
	}

	public String getPhone() {
		return phone;
	}

	public String getRecipient() {
		return recipient;
	}

	public String getSendType() {
		return sendType;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * The setters from here on assign the argument directly. Where the parameter name drops the
	 * underscores, it still targets the underscored field of the same meaning.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setBankSeq(String bankSeq) {
		this.bankSeq = bankSeq;
	}

	public void setCancel_Reason(String cancelReason) {
		cancel_Reason = cancelReason;
	}

	public void setCarriage(String carriage) {
		this.carriage = carriage;
	}

	public void setCm_Bill(String cmBill) {
		cm_Bill = cmBill;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIs_App_Id(String isAppId) {
		is_App_Id = isAppId;
	}

	public void setIs_BoId(String isBoId) {
		is_BoId = isBoId;
	}

	public void setIs_BoSeq(String isBoSeq) {
		is_BoSeq = isBoSeq;
	}

	public void setIs_Integral_Avail(String isIntegralAvail) {
		is_Integral_Avail = isIntegralAvail;
	}

	public void setIs_Integral_Reward(String isIntegralReward) {
		is_Integral_Reward = isIntegralReward;
	}

	public void setIs_Integral_Used(String isIntegralUsed) {
		is_Integral_Used = isIntegralUsed;
	}

	public void setIs_Mc_Id(String isMcId) {
		is_Mc_Id = isMcId;
	}

	public void setIs_Mc_Sn(String isMcSn) {
		is_Mc_Sn = isMcSn;
	}

	public void setIs_Order_Commit_Flag(String isOrderCommitFlag) {
		is_Order_Commit_Flag = isOrderCommitFlag;
	}

	public void setIs_Order_Desc(String isOrderDesc) {
		is_Order_Desc = isOrderDesc;
	}

	public void setIs_Order_From(String isOrderFrom) {
		is_Order_From = isOrderFrom;
	}

	public void setIs_Order_Sn(String isOrderSn) {
		is_Order_Sn = isOrderSn;
	}

	public void setIs_Order_Synstatus(String isOrderSynstatus) {
		is_Order_Synstatus = isOrderSynstatus;
	}

	public void setIs_Order_Type(String isOrderType) {
		is_Order_Type = isOrderType;
	}

	public void setIs_Order_Version(String isOrderVersion) {
		is_Order_Version = isOrderVersion;
	}

	public void setIs_OrderId(String isOrderId) {
		is_OrderId = isOrderId;
	}

	public void setIs_Price_Additional(String isPriceAdditional) {
		is_Price_Additional = isPriceAdditional;
	}

	public void setIs_Price_Additional_Desc(String isPriceAdditionalDesc) {
		is_Price_Additional_Desc = isPriceAdditionalDesc;
	}

	public void setIs_Price_Discount(String isPriceDiscount) {
		is_Price_Discount = isPriceDiscount;
	}

	public void setIs_Price_Final_Pay(String isPriceFinalPay) {
		is_Price_Final_Pay = isPriceFinalPay;
	}

	public void setIs_Price_Integral(String isPriceIntegral) {
		is_Price_Integral = isPriceIntegral;
	}

	public void setIs_Receipt_Desc(String isReceiptDesc) {
		is_Receipt_Desc = isReceiptDesc;
	}

	public void setIs_Receipt_Name(String isReceiptName) {
		is_Receipt_Name = isReceiptName;
	}

	public void setIs_Receipt_Recv(String isReceiptRecv) {
		is_Receipt_Recv = isReceiptRecv;
	}

	public void setIs_Receipt_Type(String isReceiptType) {
		is_Receipt_Type = isReceiptType;
	}

	public void setIs_User_Id(String isUserId) {
		is_User_Id = isUserId;
	}

	public void setMcSeq(String mcSeq) {
		this.mcSeq = mcSeq;
	}

	public void setMemberSeq(String memberSeq) {
		this.memberSeq = memberSeq;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrder_BeginTime(String orderBeginTime) {
		order_BeginTime = orderBeginTime;
	}

	public void setOrder_EndTime(String orderEndTime) {
		order_EndTime = orderEndTime;
	}

	public void setOrder_State(String orderState) {
		order_State = orderState;
	}

	public void setOrder_Submit_Time(String orderSubmitTime) {
		order_Submit_Time = orderSubmitTime;
	}

	/**
	 * No check ties this value to the price fields, so totals are whatever the caller set.
	 */
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}

	public void setPayfor_Time(String payforTime) {
		payfor_Time = payforTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public String getIs_C4if5_OrderId() {
		return is_C4if5_OrderId;
	}

	public void setIs_C4if5_OrderId(String is_C4if5_OrderId) {
		this.is_C4if5_OrderId = is_C4if5_OrderId;
	}

	/**
	 * Time values in this class are plain strings with no format enforced. Unlike the check-in and
	 * check-out getters of the hotel detail base form, these never truncate.
	 */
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

	/**
	 * Stores whatever text the caller provides, because no digest is computed or verified in this
	 * class.
	 */
	public String getIs_OrderDetail_Md5() {
		return is_OrderDetail_Md5;
	}

	public void setIs_OrderDetail_Md5(String is_OrderDetail_Md5) {
		this.is_OrderDetail_Md5 = is_OrderDetail_Md5;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	/**
	 * Accepts any text, since no length or digit rule is applied to the postal value.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	
}
