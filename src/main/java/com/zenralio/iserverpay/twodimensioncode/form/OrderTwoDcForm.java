/*
 * Form for an order given by id and type code. excetMethod checks the type, and for the accepted
 * codes it looks the order up through HttpWebServices on a background thread. Results and failures
 * go to the handler.
 */
package com.zenralio.iserverpay.twodimensioncode.form;

import android.os.Handler;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.OrderSearchRequest;

import java.io.Serializable;

public class OrderTwoDcForm extends TwodcBaseForm implements Serializable {
	public static final String BINDERORDER = "BINDERORDER";
	// 订单ID放到二维码
	String orderId = "";

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	// 订单类型 放到二维码
	String orderType = "";

	@Override
	public void excetMethod(Handler handler) {
		try {
			// All four accepted codes take the same path; any other code sends -1000, and so does
			// a null orderType, through the NullPointerException caught below.
			if (orderType.equals("0113300001")) {
				searchOrderId(handler);
			} else if (orderType.equals("0110000001")) {
				searchOrderId(handler);
			} else if (orderType.equals("0112200001")) {
				searchOrderId(handler);
			}  else if (orderType.equals("0111100001")) {
				searchOrderId(handler);
			} else {
				if(handler!=null)
					handler.sendEmptyMessage(-1000);
			}

		} catch (Exception e) {
			if(handler!=null)
				handler.sendEmptyMessage(-1000);
		}
	}

	void searchOrderId(final Handler handler) {
		final OrderSearchRequest or = new OrderSearchRequest();

		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				// Asks for page 1 with one row, blank amount and date ranges and status -1, which
				// leaves orderId as the only value-specific criterion.
				or.setCurrPage("1");
				or.setPageSize("1");
				or.setPaymentAmount("");
				or.setPaymentAmountEnd("");
				or.setCreateDate("");
				or.setCreateDateEnd("");
				or.setOrderStatus("-1");
				// orderId is read when the thread runs, not when searchOrderId is called, so a
				// setOrderId in between changes which order is searched.
				or.setOrderId(orderId);
				try {
					// A failed search sends -1000 when a handler is given.
					ws.queryNoMainOrderSearch(or);
				} catch (Exception e) {
					e.printStackTrace();
					if(handler!=null)
						handler.sendEmptyMessage(-1000);
				}
			}
		}.start();
		
	}
}
