/*
 * Sends payment-platform requests for order verification (NRQ11), payment (NRQ12) and
 * order-to-user binding, and reports each outcome to the Handler given to the constructor instead
 * of returning it. Each request method calls getVer to build a verify parameter from the device id
 * and the logged-in account fields held statically in cloudServiceInfo. It then builds a form body
 * of verify, channel, ver, action, content, actionVer and respType and posts it with HttpUtils.
 * NRQ11 and NRQ12 3DES-encrypt the content and decrypt the reply, while setOrderToUser sends and
 * reads plain XML. Results arrive at the handler as message 200200, 505050 or -1017.
 */
package com.zenralio.iserverpay.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.form.VerifyForm;
import com.zenralio.iserverpay.form.c4if5.UpdateOrderToUserId;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.BankPayResponse;
import com.zenralio.iserverpay.form.payform.PayYanZhengRequest;
import com.zenralio.iserverpay.form.payform.PayYanZhengResponse;
import com.zenralio.iserverpay.form.payform.Response;
import com.zenralio.iserverpay.utils.DeviceUuidFactory;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HttpWebSerbicesPay {
	private final String actionVer = "V1.0";
	final String Interface_Version = "V1.0";
	HttpWebServices ws = null;
	private Handler handler;
	LogInfo loginfo;
	/**
	 * Operation labels that go first in every result list sent to the handler, so the receiver can
	 * tell which request replied; NRQ12 uses whatever label its caller passes.
	 */
	public static final String SUBMITPAYINFO_BANK = "与银联通信";
	public static final String SUBMITPAYINFO_AMOS = "订单支付";
	public static final String SUBMITPAYINFO_JIFEN = "积分兑换";
	public static final String QUERENORDERINFO = "确认订单";
	/**
	 * 具体交易渠道
	 */
	public static final String CHANNEL_bank = "101";//银联、
	/**
	 * NRQ12 compares its channel argument against these codes and CHANNEL_bank to choose the reply
	 * parser, and for the bank code also to choose actionVer V2.0.
	 */
	public static final String CHANNEL_AMOS = "301"; //预订金、
	public static final String CHANNEL_JIFEN = "701"; //积分

	public static final String YANZHENGPAYINFO = "验证订单信息";
	public static String HOTEL_NUM = "1001001";
	public static String LVXINGSHE_NUM = "1006006";
	public static String TUTECHAN_NUM = "1005005";

	/**
	 * The Handler is kept for every result callback; yanZhengPayFail and yanZhengPaySucess send
	 * nothing when it is null.
	 */
	public HttpWebSerbicesPay(Handler _handler) {
		ws = new HttpWebServices(_handler);
		handler = _handler;
		loginfo = new LogInfo();
	}

	/**
	 * 验证订单信息
	 * 
	 * @param orderId
	 *            订单id
	 * @param paymentAmount
	 * @param paymentIntegral
	 * @param callBackUrl
	 * @param orderform
	 *            订单类型
	 * @throws Exception
	 */
	public void NRQ11(String orderId, String paymentAmount,
					  String paymentIntegral, String callBackUrl ,String orderform) throws Exception {
		String Interface_Action_MethodName = "NRQ11";// Action
		String channel = "";
		String actionVer = "V1.0"; // 订单验证中：订单类型是5的（积分兑换）积分兑换时actionVer:V2，其他的是V1
		String logname = "订单验证";
		try {
			StringBuffer finalverifyXML;
			finalverifyXML = new StringBuffer();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String time = sdf.format(Calendar.getInstance().getTime());
			PayYanZhengRequest loginform = new PayYanZhengRequest();
			loginform.setOrderId(orderId);
			loginform.setPaymentAmount(paymentAmount);
			loginform.setPaymentIntegral(paymentIntegral);
			loginform.setCallBackUrl(callBackUrl);
			// A null orderform throws here, and the catch below turns that into the unknown-error
			// failure; for type 5 the amount is blanked while the integral is still sent.
			if(orderform.equals("5")){//积分兑换
				loginform.setPaymentAmount("");
				actionVer="V2.0";
			}
			String str = ObjectToXmlC4if5.NRQ11ToXML(loginform);
			String verifyxml = getVer(finalverifyXML);
			// content keeps the plaintext XML for the log call, because str is replaced by its
			// encrypted form on the next line.
			String content = str;
			str = JieMe3DES.setData(str);
			String respType = "xml";
			// With channel empty, the body reads
			// verify=<encoded>&channel=&ver=V1.0&action=NRQ11&content=<encrypted>&actionVer=V1.0&respType=xml,
			// or actionVer=V2.0 for type 5.
			str = "verify=" + verifyxml + "&channel=" + channel + "&ver="
					+ Interface_Version + "&action=" + Interface_Action_MethodName
					+ "&content=" + str + "&actionVer=" + actionVer + "&respType="
					+ respType;
			 String payurl = cloudServiceInfo.getPlatURL("PAY_PINGTAI") + "tgw/tgwcontrol";
			String returnStr = new HttpUtils().post(payurl, str);
			
			// A null or empty reply is reported as no server response; a decrypt that returns null
			// is a separate failure reported before anything is logged.
			if (returnStr != null && !returnStr.equals("")) {
				String xml = returnStr;// 解密
				xml = JieMe3DES.getData(xml);
				if (xml == null) {
					yanZhengPayFail(YANZHENGPAYINFO, "", "解密数据信息错误");
					return;
				}
				// Logging runs only after a successful decrypt and records the plaintext request
				// and the decrypted reply.
				loginfo.startTime(payurl, logname, Interface_Version,
						actionVer, Interface_Action_MethodName, finalverifyXML,
						content, xml);

				PayYanZhengResponse response = ObjectToXmlC4if5.XMLToNRQ11(xml);
				if (response == null) {
					yanZhengPayFail(YANZHENGPAYINFO, "", "解析数据错误");
					return;
				}
				String status = response.getStatus();
				// Status 0000 sends the parsed response as success, and 1017 goes to
				// KeyFailForwardLogin with the server message. Any other status is sent as a
				// failure carrying that status and message. A null status throws and ends in the
				// catch.
				if (status.equals("0000")) {
					yanZhengPaySucess(YANZHENGPAYINFO, response);
				} else {

					if (response.getStatus().equals("1017")) {
						KeyFailForwardLogin(response.getMsg());
					} else {
						yanZhengPayFail(YANZHENGPAYINFO, response.getStatus(),
								response.getMsg());
					}
				}

			}else {
				yanZhengPayFail(YANZHENGPAYINFO, "", "服务器无响应");
			}
		} catch (Exception e) {
			// Any exception in the body, whether from encryption, HTTP or parsing, becomes an
			// unknown-error handler message instead of propagating to the caller.
			yanZhengPayFail(YANZHENGPAYINFO, "", "未知错误");
			return;
		}
	}

	// 支付请求：银联、预订金、积分
	public void NRQ12(String channel, String querenOrderFlag, String RequstXML)
			throws Exception {

		// RequstXML is the request already built for the chosen channel; this method encrypts it,
		// posts it, and picks the reply parser by channel, using querenOrderFlag as the operation
		// label in every result message.
		String Interface_Action_MethodName = "NRQ12";// 具体交易方法名
		String xmlString = RequstXML;
		String logname = "支付请求";

		try {
			String actionVer = "V1.0";
			StringBuffer finalverifyXML;

			finalverifyXML = new StringBuffer();

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String time = sdf.format(Calendar.getInstance().getTime());
			String verifyxml = getVer(finalverifyXML);
			String content = xmlString;
			// 加密具体交易请求XML
			xmlString = JieMe3DES.setData(xmlString);
			// Only the bank channel uses actionVer V2.0; the AMOS and JIFEN channels stay at V1.0.
			if (channel.equals(CHANNEL_bank)) {
				actionVer = "V2.0";
			}
			String respType = "xml";
			String str = "verify=" + verifyxml + "&channel=" + channel + "&ver="
					+ Interface_Version + "&action=" + Interface_Action_MethodName
					+ "&content=" + xmlString + "&actionVer=" + actionVer
					+ "&respType=" + respType;
			String payurl = cloudServiceInfo.getPlatURL("PAY_PINGTAI") + "tgw/tgwcontrol";
			String returnStr = new HttpUtils().post(payurl, str);
			if (returnStr != null && !returnStr.equals("")) {
				String parsestrxml = returnStr; // 解密
				parsestrxml = JieMe3DES.getData(parsestrxml);
				if (parsestrxml == null) {
					yanZhengPayFail(querenOrderFlag, "", "解密数据信息错误");
					return;
				}
				loginfo.startTime(payurl, logname, Interface_Version,
						actionVer, Interface_Action_MethodName, finalverifyXML,
						content, parsestrxml);
				// 解析返回XML数据
				BankPayResponse repbank = null;// 银联
				Response response = null;// AMOS
				String status = "";// 返回的标识位
				String errormsg = "";// 积分没有errorMsg字段
				Object Orepbank = null; // 具体交易返回类型
				// Bank replies become BankPayResponse, while AMOS and JIFEN replies become
				// Response. JIFEN reads no message, so errormsg stays empty. A channel matching
				// none of the three leaves Orepbank null and is reported as a parse error, as is a
				// parser that returns null.
				if (channel.equals(CHANNEL_bank)) {
					repbank = ObjectToXmlC4if5.XMLTobankNRQ12(parsestrxml);
					if (repbank != null) {
						status = repbank.getStatus();
						errormsg = repbank.getMsg();
					}
					Orepbank = repbank;
				} else if (channel.equals(CHANNEL_AMOS)) {
					response = ObjectToXmlC4if5.XMLToAMOSNRQ12(parsestrxml);
					if (response != null) {
						status = response.getStatus();
						errormsg = response.getMsg();
					}
					Orepbank = response;
				} else if (channel.equals(CHANNEL_JIFEN)) {
					response = ObjectToXmlC4if5
							.XMLToJiFenExchange12(parsestrxml);
					if (response != null) {
						status = response.getStatus();
					}
					Orepbank = response;
				}
				if (Orepbank == null) {
					yanZhengPayFail(querenOrderFlag, "", "解析数据错误");
					return;
				}

				// Example: a JIFEN reply with status 1017 calls KeyFailForwardLogin with an empty
				// string, since errormsg is never set for that channel.
				if (status.equals("0000")) {
					yanZhengPaySucess(querenOrderFlag, Orepbank);
				} else {
					if (status.equals("1017")) {
						KeyFailForwardLogin(errormsg);
					} else {
						yanZhengPayFail(querenOrderFlag, status, errormsg);
					}

				}
			} else {
				yanZhengPayFail(querenOrderFlag, "", "服务器无响应");
			}
		} catch (Exception e) {
			yanZhengPayFail(querenOrderFlag, "", "未知错误");
			return;
		}

	}

	/**
	 * 
	 * 确认订单，判断订单是否绑定
	 * 
	 * @param orderId
	 *            订单id
	 * @param type
	 *            订单类型
	 * @throws Exception
	 */
	public void setOrderToUser(String orderId, String type) throws Exception {
		// Action and channel are sent empty here, and the endpoint comes from the order type
		// through getOrderPalutUrl rather than the PAY_PINGTAI address.
		String Interface_Action_MethodName = "";// Action
		String channel = "";
		String logname = "订单验证";
		try {
			StringBuffer finalverifyXML;
			finalverifyXML = new StringBuffer();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String time = sdf.format(Calendar.getInstance().getTime());
			// The user id and phone number are read from cloudServiceInfo's static login fields at
			// call time.
			String str = ObjectToXmlC4if5.orderToUserToXML(orderId,
					cloudServiceInfo.loginUserId,
					cloudServiceInfo.loginPhoneNo,  "");
			String content = str;
			String verifyxml = getVer(finalverifyXML);
			String respType = "xml";
			// Unlike NRQ11 and NRQ12, the content is sent as plain XML and the reply is parsed
			// without decryption.
			str = "verify=" + verifyxml + "&channel=" + channel + "&ver="
					+ Interface_Version + "&action=" + Interface_Action_MethodName
					+ "&content=" + str + "&actionVer=V1.0" + "&respType="
					+ respType;
			String DAINSHANGURL = cloudServiceInfo.getOrderPalutUrl(type) + "ics-mweb/checkPosBandInfo";

			String returnStr = new HttpUtils().post(DAINSHANGURL, str);
			if (returnStr != null && !returnStr.equals("")) {
				String parsestrxml = "";
				Object yanzhengresponse = null;
				parsestrxml = returnStr;
				if (parsestrxml == null) {
					yanZhengPayFail(QUERENORDERINFO, "", "解密数据信息错误");
					return;
				}
				loginfo.startTime(DAINSHANGURL, logname, Interface_Version,
						"V1.0", Interface_Action_MethodName, finalverifyXML,
						content, parsestrxml);
				// 解析返回xml数据
				UpdateOrderToUserId response2 = ObjectToXmlC4if5
						.XMLToXMLOrderToUser(parsestrxml);
				if (response2 == null) {
					yanZhengPayFail(QUERENORDERINFO, "", "解析数据错误");
					return;
				}
				String status = response2.getOperFlag();
				yanzhengresponse = response2;
				// This endpoint signals success with operFlag "0" rather than "0000"; 1017 still
				// routes to KeyFailForwardLogin with operDesc.
				if (status.equals("0")) {
					yanZhengPaySucess(QUERENORDERINFO, yanzhengresponse);
				} else {
					if (response2.getOperFlag().equals("1017")) {
						KeyFailForwardLogin(response2.getOperDesc());
					} else {
						yanZhengPayFail(QUERENORDERINFO,
								response2.getOperFlag(), response2.getOperDesc());
					}
				}

			} else {

				yanZhengPayFail(QUERENORDERINFO, "", "服务器无响应");

			}
		} catch (Exception e) {
			yanZhengPayFail(QUERENORDERINFO, "", "未知错误");
			return;
		}
	}

	/**
	 * Builds the verify XML from the device UUID, type 2 and the login fields in cloudServiceInfo.
	 * It appends the raw XML to the caller's buffer for logging and returns a URL-encoded copy for
	 * the request body. If UTF-8 encoding throws, the stack trace is printed and the unencoded XML
	 * is returned.
	 */
	public String getVer(StringBuffer finalverifyXML) {
		VerifyForm verifyform = new VerifyForm();
		Context cx = MyApplication.getInstance().getApplicationContext();
		String mac = DeviceUuidFactory.DeviceUuidFactory(cx);
		verifyform.setId(mac);
		verifyform.setType("2");
		verifyform.setAccountId(cloudServiceInfo.loginUserId);
		verifyform.setAccountKey(cloudServiceInfo.loginUserKey);
		verifyform.setAccountName(cloudServiceInfo.loginacountName);
		verifyform.setMobilePhone(cloudServiceInfo.loginPhoneNo);
		String verifyxml = ObjectToXml.getVerXMl(verifyform);
		try {
			finalverifyXML.append(verifyxml);
			verifyxml = URLEncoder.encode(verifyxml, "UTF-8");
		} catch (UnsupportedEncodingException e1) {

			e1.printStackTrace();
		}
		return verifyxml;
	}

	/**
	 * 验证订单失败
	 */
	private void yanZhengPayFail(String operaType, String resultCode,
			String resultmessage) {
		// Sends message 505050 whose obj lists the operation label, result code and message in
		// that order. Null arguments are skipped, so positions shift. Example: no server response
		// in NRQ11 gives three entries: YANZHENGPAYINFO, an empty code and the no-response text.
		if (handler != null) {
			List<Object> payres = new ArrayList<Object>();
			if (operaType != null) {
				payres.add(operaType);
			}
			if (resultCode != null) {
				payres.add(resultCode);
			}
			if (resultmessage != null) {
				payres.add(resultmessage);
			}
			Message msg = handler.obtainMessage(505050);
			msg.obj = payres;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 验证订单成功
	 * 
	 * @param response
	 */
	private void yanZhengPaySucess(String operaType, Object response) {
		// Sends message 200200 with the label and the parsed response. The response is a
		// PayYanZhengResponse from NRQ11, a BankPayResponse or Response from NRQ12, or an
		// UpdateOrderToUserId from setOrderToUser.
		if (handler != null) {
			List<Object> payres = new ArrayList<Object>();
			if (operaType != null) {
				payres.add(operaType);
			}
			if (response != null) {
				payres.add(response);
			}
			Message msg = handler.obtainMessage(200200);
			msg.obj = payres;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Sends message -1017 whose obj is the bare message string rather than a list, so the receiver
	 * handles a different obj type for this code.
	 */
	public void KeyFailForwardLogin(String msgstr) {
		Message msg = handler.obtainMessage(-1017);
		msg.obj = msgstr;
		handler.sendMessage(msg);
	}
}
