/*
 * Search filters for paged order queries, all kept as strings, in a bean that is also Parcelable
 * so a screen can pass it on. writeToParcel and the private Parcel constructor handle the ten
 * fields in exactly the same order, and CREATOR is what Android calls to rebuild an instance. A
 * new field therefore has to go in at the same position in both methods, or every field after it
 * would be read into the wrong slot.
 */
package com.zenralio.iserverpay.form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * queryAccountPageOrder / queryNoMainOrder request (IServerRequest). Fields start null and unset ones
 * are left out of the XML. Parcelable: the order screens hand it on together with the reply.
 */
public class OrderSearchRequest implements Parcelable {

	private String accountId;
	private String accountKey;
	private String currPage;// 当前页
	private String pageSize;// 每页条数
	private String orderId;// 订单号
	private String orderStatus;// 订单状态，-1为全部，0为待支付
	/**
	 * The lower and upper amount bounds are separate strings, for example "10.00" and "50.00";
	 * nothing here checks that the lower one is not above the upper one.
	 */
	private String paymentAmount;// 金额下限
	private String paymentAmountEnd;// 金额上限
	/**
	 * The date bounds are free text in the same way, and their order is not checked either.
	 */
	private String createDate;// 下单起始日期
	private String createDateEnd;// 下单截止日期

	public OrderSearchRequest() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them. readString returns null where null
	 * was written, so unset filters stay null after the round trip and are still left out of the
	 * XML.
	 */
	private OrderSearchRequest(Parcel in) {
		accountId = in.readString();
		accountKey = in.readString();
		currPage = in.readString();
		pageSize = in.readString();
		orderId = in.readString();
		orderStatus = in.readString();
		paymentAmount = in.readString();
		paymentAmountEnd = in.readString();
		createDate = in.readString();
		createDateEnd = in.readString();
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountKey() {
		return accountKey;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public String getCurrPage() {
		return currPage;
	}

	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getPaymentAmountEnd() {
		return paymentAmountEnd;
	}

	public void setPaymentAmountEnd(String paymentAmountEnd) {
		this.paymentAmountEnd = paymentAmountEnd;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(String createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	/**
	 * Returns 0 because the parcel carries only strings and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(accountId);
		dest.writeString(accountKey);
		dest.writeString(currPage);
		dest.writeString(pageSize);
		dest.writeString(orderId);
		dest.writeString(orderStatus);
		dest.writeString(paymentAmount);
		dest.writeString(paymentAmountEnd);
		dest.writeString(createDate);
		dest.writeString(createDateEnd);
	}

	/**
	 * The Parcelable contract requires a static field named CREATOR; Android looks it up when it
	 * rebuilds the object from a parcel.
	 */
	public static final Parcelable.Creator<OrderSearchRequest> CREATOR = new Parcelable.Creator<OrderSearchRequest>() {
		public OrderSearchRequest createFromParcel(Parcel in) {
			return new OrderSearchRequest(in);
		}

		// Builds a typed array of empty slots of the requested size, as the Parcelable contract
		// needs for arrays.
		public OrderSearchRequest[] newArray(int size) {
			return new OrderSearchRequest[size];
		}
	};
}
