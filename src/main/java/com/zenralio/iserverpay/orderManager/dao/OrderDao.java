/*
 * Sends order requests from new background threads: cancel an order, query its details, and query
 * its version and state. Each method returns as soon as its thread starts. Each request form gets
 * fixed header values, and a placeholder app id is used when the caller passes null or an empty
 * string. The cancel request passes its form object to HttpWebServices. The two queries turn their
 * forms into XML with OrderXstream and send it through OrderHttpServer, built with the caller's
 * handler.
 */
package com.zenralio.iserverpay.orderManager.dao;

import android.os.Handler;

import com.zenralio.iserverpay.basehandler.BaseHandler;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.vo.OrderStatusInfo;
import com.zenralio.iserverpay.form.vo.Request_ModOrderStatus;
import com.zenralio.iserverpay.orderManager.form.OrderInfoHotel;
import com.zenralio.iserverpay.orderManager.form.OrderInfoHotelList;
import com.zenralio.iserverpay.orderManager.form.OrderQueryRequestForm;
import com.zenralio.iserverpay.orderManager.form.OrderVesionRequestForm;
import com.zenralio.iserverpay.orderManager.http.OrderHttpServer;
import com.zenralio.iserverpay.orderManager.utils.OrderXstream;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OrderDao {
	/**
	 * 取消订单
	 * 
	 * @param orderId
	 * @param handler
	 * @param _appid
	 * @throws Exception
	 */
	public void cancelOrder(final String orderId, final Handler handler,
			final String _appid) throws Exception {
		// The request runs on its own thread, so nothing thrown inside run reaches the caller of
		// cancelOrder.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Request_ModOrderStatus requestForm = new Request_ModOrderStatus();
				requestForm.setEquipSn("");
				requestForm.setToken("");
				requestForm.setAppId("");
				requestForm.setAppVer("");
				requestForm.setVer("");
				requestForm.setAction("ModOrderStatus");
				requestForm.setReturnDataType("1");
				requestForm.setContentType("1");
				requestForm.setTimeStamp("");
				List<OrderStatusInfo> list = new ArrayList<OrderStatusInfo>();
				OrderStatusInfo orderstatusinfo = new OrderStatusInfo();
				// State "5" is the value this method sends to cancel the one given order.
				orderstatusinfo.setOrder_State("5");
				orderstatusinfo.setOrderId(orderId);
				orderstatusinfo.setIs_Order_Commit_Flag("");
				orderstatusinfo.setIs_Order_Version("");
				list.add(orderstatusinfo);
				requestForm.setContent(list);
				HttpWebServices hs = new HttpWebServices(handler);
				String appid = _appid;
				// A null or empty app id falls back to the placeholder. The resolved id is passed
				// to cancleOrder apart from the form, whose own appId field stays empty.
				if (appid == null || appid.equals(""))
					appid = "YOUR_APP_ID";
				hs.cancleOrder(appid, requestForm);
			}
		}).start();
	}

	/**
	 * 查询订单信息
	 * 
	 * @param orderId
	 * @param handler
	 * @param _appid
	 * @throws Exception
	 */
	public void queryOrderInfo(final String orderId, final BaseHandler handler,
			final String _appid) throws Exception {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpWebServices hs = new HttpWebServices(handler);
				String appid = _appid;
				if (appid == null || appid.equals(""))
					appid = "YOUR_APP_ID";
				OrderQueryRequestForm requestForm = new OrderQueryRequestForm();
				// term_id starts empty, so the isEmpty check always picks "TEST000000000000" as
				// the equipment serial.
				String term_id = "";
				term_id = StringUtils.isEmpty(term_id) ? "TEST000000000000"
						: term_id;
				requestForm.setEquipSn(term_id);
				requestForm.setToken("0");
				requestForm.setAppId(appid);
				requestForm.setAppVer("0");
				requestForm.setVer("0");
				requestForm.setAction("queryOrderInfo");
				requestForm.setReturnDataType("1");
				requestForm.setContentType("1");
				requestForm.setTimeStamp("");
				// The query content wraps a single order in an OrderInfoHotelList with an empty
				// Is_Mc_Id and an empty order version.
				OrderInfoHotelList orderInfoHotelList = new OrderInfoHotelList();
				orderInfoHotelList.setIs_Mc_Id("");
				OrderInfoHotel orderInfo = new OrderInfoHotel();
				orderInfo.setIs_Order_Version("");
				orderInfo.setOrderId(orderId);
				orderInfoHotelList.setOrderInfo(orderInfo);
				requestForm.setContent(orderInfoHotelList);
				// The form becomes XML here, and that string, not the form, is what queryOrder
				// sends.
				String request = OrderXstream.orderQueryToXml(requestForm);
				OrderHttpServer hs1 = new OrderHttpServer(handler);
				hs1.queryOrder(appid, request);
			}
		}).start();
	}

	/**
	 * 查询订单的版本和状态
	 * 
	 * @param orderId
	 * @param handler
	 * @param _appid
	 * @param orderVersion
	 * @throws Exception
	 */
	public void isOrderVersionInfo(final String orderId,
			final BaseHandler handler, final String _appid,
			final String orderVersion) throws Exception {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpWebServices hs = new HttpWebServices(handler);
				String appid = _appid;
				if (appid == null || appid.equals(""))
					appid = "YOUR_APP_ID";
				OrderVesionRequestForm requestForm = new OrderVesionRequestForm();
				String term_id = "";
				term_id = StringUtils.isEmpty(term_id) ? "TEST000000000000"
						: term_id;
				requestForm.setEquipSn(term_id);
				requestForm.setToken("0");
				requestForm.setAppId(appid);
				requestForm.setAppVer("0");
				requestForm.setVer("0");
				requestForm.setAction("queryOrderStatus");
				requestForm.setReturnDataType("1");
				requestForm.setContentType("1");
				requestForm.setTimeStamp("");
				// Unlike queryOrderInfo, the content is a plain list with one order, and that
				// order carries the caller's orderVersion.
				List<OrderInfoHotel> OrderInfoHotel1 = new ArrayList<OrderInfoHotel>();
				OrderInfoHotel orderInfo = new OrderInfoHotel();
				orderInfo.setOrderId(orderId);
				orderInfo.setIs_Order_Version(orderVersion);
				OrderInfoHotel1.add(orderInfo);
				requestForm.setContent(OrderInfoHotel1);
				// Serialized with orderQueryVersionToXml and sent through queryOrderVersion, the
				// version-query pair kept apart from the detail query.
				String request = OrderXstream.orderQueryVersionToXml(requestForm);
				OrderHttpServer hs1 = new OrderHttpServer(handler);
				hs1.queryOrderVersion(appid, request);
			}
		}).start();
	}
}
