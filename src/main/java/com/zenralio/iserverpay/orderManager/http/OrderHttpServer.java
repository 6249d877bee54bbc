/*
 * Posts order XML to the platform's order-sync service and reports each outcome to the BaseHandler
 * given at construction. queryOrder fetches order information and queryOrderVersion fetches
 * version information, and both follow the same path. They reject empty input and build the
 * endpoint from cloudServiceInfo's platform URL for the app id. They then post the XML encoded
 * twice in GBK, log the exchange, parse the reply with OrderXstream and turn the result into a
 * handler message. HttpUtils.post hands back the reply as a String, so the calling thread waits
 * for the whole exchange.
 */
package com.zenralio.iserverpay.orderManager.http;

import android.os.Message;
import android.util.Log;

import com.zenralio.iserverpay.basehandler.BaseHandler;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.orderManager.form.OrderQueryResponseForm;
import com.zenralio.iserverpay.orderManager.form.OrderVersionResponseForm;
import com.zenralio.iserverpay.orderManager.utils.OrderXstream;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.LogInfo;

import java.net.URLEncoder;

public class OrderHttpServer extends HttpWebServices {
	BaseHandler baseHandler;
	LogInfo loginfo;
	public OrderHttpServer(BaseHandler _baseHandler) {
		super(_baseHandler);
		baseHandler= _baseHandler;
		loginfo=new LogInfo();
	}
	
	/**
	 * Outcomes are 1001 for null or empty input and 1004 for an empty reply. A reply that can't be
	 * parsed, or whose operFlag is not "0", gives 1002, with operDesc as the text in the second
	 * case. Success gives what 200 with the parsed form, and a bare message with what 8009 goes
	 * out if anything throws.
	 */
	public void queryOrder(final String appid,String contentXml ) {
		final Message msg = new Message();
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String finalcontentXml;
			final String logname="订单管理获取订单信息";
			if (contentXml != null&&!contentXml.equals("")) {
			
				finalcontentXml = contentXml;
				// This is the first GBK URL-encoding; the result is encoded again at the post
				// call, so a space becomes + and then %2B, and the body must be decoded twice to
				// get the XML back.
				String tempXML = URLEncoder.encode(contentXml, "GBK");// 对xml进行一次编码

				final String url = cloudServiceInfo.getPlatURL(appid) + "ics-mweb/SynOrderBillInfo?app_id="
				+ appid + "&ownbiz_id=test&orderType=ITravelMagPOC";	
				String responseXML=new HttpUtils().post(url, URLEncoder
						.encode(tempXML, "GBK"), 60000, 60000, baseHandler);
				Log.i("CTAG", "获取订单信息 responseXML=" + responseXML);
				
				if (responseXML != null) {
					if (responseXML.equals("")) {
						baseHandler.sendErrorMsg("1004", "");
					}else{
						// The exchange is logged only for a non-empty reply, before parsing, with
						// an empty verify buffer.
						loginfo.startTime(url, logname, "", "", "", finalverifyXML, finalcontentXml,responseXML);
						OrderQueryResponseForm response = OrderXstream.xmlToOrderQuery(responseXML);
						if (response == null) {
							baseHandler.sendErrorMsg("1002", "");
						} else {
							String status = response.getOperFlag();
							// status.equals throws if operFlag is null, which lands in the 8009
							// catch rather than giving 1002.
							if (status.equals("0")) {
								baseHandler.sendMsg(200, response);
							} else {
								baseHandler.sendErrorMsg("1002",response.getOperDesc());
							}
						}
					}
				}
			} else {
				baseHandler.sendErrorMsg("1001", "");
			}
		} catch (Exception e) {
			// Any exception in the steps above, from encoding through parsing, ends here; msg is
			// created before the try so this path has a message to send.
			msg.what = 8009;
			baseHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Same flow and codes as queryOrder, but sent to the SynOrderBillVersion endpoint and parsed
	 * into an OrderVersionResponseForm.
	 */
	public void queryOrderVersion(final String appid,String contentXml ) {
		final Message msg = new Message();
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String finalcontentXml;
			if (contentXml != null&&!contentXml.equals("")) {
			
				finalcontentXml = contentXml;
				String tempXML = URLEncoder.encode(contentXml, "GBK");// 对xml进行一次编码

				final String logname="订单管理获取订单版本信息";
				final String url = cloudServiceInfo.getPlatURL(appid) + "ics-mweb/SynOrderBillVersion?app_id="
				+ appid + "&ownbiz_id=test&orderType=ITravelMagPOC";	
				String responseXML=new HttpUtils().post(url, URLEncoder
						.encode(tempXML, "GBK"), 60000, 60000, baseHandler);
				Log.i("CTAG", "获取订单信息 responseXML=" + responseXML);
				if (responseXML != null) {
					if (responseXML.equals("")) {
						baseHandler.sendErrorMsg("1004", "");
					}else{
						loginfo.startTime(url, logname, "", "", "", finalverifyXML, finalcontentXml,responseXML);
						OrderVersionResponseForm response = OrderXstream.xmlToOrderQueryVersion(responseXML);
						if (response == null) {
							baseHandler.sendErrorMsg("1002", "");
						} else {
							String status = response.getOperFlag();
							if (status.equals("0")) {
								baseHandler.sendMsg(200, response);
							} else {
								baseHandler.sendErrorMsg("1002",response.getOperDesc());
							}
						}
					}
				}
			} else {
				baseHandler.sendErrorMsg("1001", "");
			}

		} catch (Exception e) {
			msg.what = 8009;
			baseHandler.sendMessage(msg);
		}
	}
}
