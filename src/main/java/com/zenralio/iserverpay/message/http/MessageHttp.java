/*
 * Queries the notice-message list from the server over HTTP. The request form is serialized to
 * XML, encrypted with JieMe3DES and posted as form parameters, together with a verify string, the
 * interface version, the action name and the response type. The reply is decrypted, parsed by
 * MessageUtil and logged through LogInfo. Callers get either null or a response with status "0000"
 * and at least one message.
 */
package com.zenralio.iserverpay.message.http;

import android.util.Log;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.message.form.MessageRequestForm;
import com.zenralio.iserverpay.message.form.MessageResponseForm;
import com.zenralio.iserverpay.message.utils.MessageUtil;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;

public class MessageHttp {

	private static final String NMSHTTP_Test = "http://192.168.1.21:8080";
	private static final String NMSHTTP = "http://203.0.113.10:8080";

	public com.zenralio.iserverpay.message.form.MessageResponseForm getMessageXmlByNet(
			MessageRequestForm request) {
		// Keeps the plain request XML, because requestXML is replaced by its encrypted form and
		// the log needs the readable one.
		String finalcontentXml = "";
		String verifyXml = "";
		LogInfo loginfo = new LogInfo();
		MessageResponseForm response = null;
		try {
			String logname = "推送服务";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryNoticMessageList";
			String url = NMSHTTP + "/nms/nmscontrol";
			// Passed to getVer and later to the log call, so both see the same buffer.
			StringBuffer verifyXMLSB = new StringBuffer();

			verifyXml = HttpWebServices.getVer(verifyXMLSB);
			String requestXML = MessageUtil.MessageToXml(request);
			if (requestXML == "") {

				Log.i("TAG", "[消息服务  HTTP ] requestXML=" + requestXML);
				response = null;
			} else {

				Log.i("TAG", "[消息服务  HTTP ] url=" + url + "requestXML="
						+ requestXML);
				finalcontentXml = requestXML;
				requestXML = JieMe3DES.setData(requestXML);
				String respType = "xml";
				String mainHttpPara = "verify=" + verifyXml + "&ver="
						+ Interface_Version + "&action="
						+ Interface_Action_MethodName + "&content="
						+ requestXML + "&actionVer=" + actionVer
						+ "&respType=" + respType;

				HttpUtils httputils = new HttpUtils();
				String responseXML = httputils.post(url, mainHttpPara, 2000,
						10000);
				// A null or empty reply is treated like a failed call and yields null.
				if (responseXML != null && !responseXML.equals("")) {

					responseXML = JieMe3DES.getData(responseXML);
					Log.i("TAG", "[消息服务  HTTP ] responseXML=" + responseXML);
					response = MessageUtil.XmlToMessage(responseXML);
					loginfo.startTime(url, logname, Interface_Version,
							actionVer, Interface_Action_MethodName,
							verifyXMLSB, finalcontentXml, responseXML);
					if (response.getStatus().equals("0000")
							&& response.getNoticeMessageList() != null
							&& response.getNoticeMessageList().size() > 0) {

					} else {
						response = null;
					}
				} else {
					response = null;
				}
			}

		} catch (Exception e) {
			// Any failure in the network call, decryption or parsing becomes a null return, so
			// callers never see an exception.
			Log.e("TAG", "[消息服务  HTTP ] getMessageXmlByNet failed", e);
			response = null;
		}
		return response;
	}

}
