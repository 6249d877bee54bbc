package com.zenralio.iserverpay.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * queryAccountPageOrder / queryNoMainOrder reply: status, msg, the page position and the orders
 * (order elements). Parcelable: the order screens pass it on with its request. The parcel carries
 * every field, the inherited ones included; the orders go through their Serializable form.
 */
public class OrderSearchResponse extends IServerResponse implements Parcelable {

	private String currPage = "";// 当前页
	private String totalPage = "";// 总页数
	private List<order> orders = new ArrayList<order>();

	public OrderSearchResponse() {
	}

	private OrderSearchResponse(Parcel in) {
		setStatus(in.readString());
		setMsg(in.readString());
		setExta(in.readString());
		setExtb(in.readString());
		setExtc(in.readString());
		setExtd(in.readString());
		currPage = in.readString();
		totalPage = in.readString();
		in.readList(orders, order.class.getClassLoader());
	}

	public String getCurrPage() {
		return currPage;
	}

	public void setCurrPage(String currPage) {
		this.currPage = currPage;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public List<order> getOrders() {
		return orders;
	}

	public void setOrders(List<order> orders) {
		this.orders = orders;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getStatus());
		dest.writeString(getMsg());
		dest.writeString(getExta());
		dest.writeString(getExtb());
		dest.writeString(getExtc());
		dest.writeString(getExtd());
		dest.writeString(currPage);
		dest.writeString(totalPage);
		dest.writeList(orders);
	}

	public static final Parcelable.Creator<OrderSearchResponse> CREATOR = new Parcelable.Creator<OrderSearchResponse>() {
		public OrderSearchResponse createFromParcel(Parcel in) {
			return new OrderSearchResponse(in);
		}

		public OrderSearchResponse[] newArray(int size) {
			return new OrderSearchResponse[size];
		}
	};
}
