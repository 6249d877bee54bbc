/*
 * Fetches the points card image data from the platform's /ims/imscontrol endpoint and reports the
 * outcome to the Handler given to the constructor. The request XML is encrypted with JieMe3DES,
 * sent with a verify string and version fields as form parameters, and the reply is decrypted and
 * parsed into a JiFenCardResponse. The handler receives 200 with the response on status "0000",
 * -1017 with the server message on "1017", and 505 otherwise. A 505 carries the server message
 * only when a response parsed with another status.
 */
package com.zenralio.iserverpay.jifencard.http;

import android.os.Handler;
import android.os.Message;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.jifencard.form.JiFenCardResponse;
import com.zenralio.iserverpay.jifencard.utils.JiFenCardManager;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

public class JiFenCardHttp  {
	Handler  handler;
	String Interface_Version = "V1.0";
	String actionVer = "V1.0";
	LogInfo  loginfo;
	public JiFenCardHttp(Handler h) {
		handler = h;
		loginfo = new LogInfo();
	}
	
	public void getJiFenCardImage(String refreshFlag) {
		String Interface_Action_MethodName = "queryIntegralImage";
		ObjectToXmlC4if5 ob1f5 = new ObjectToXmlC4if5();
		Message msg = new Message();
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname =  "获取积分卡图片";
			// getVer also fills finalverifyXML, which is later passed to the log call.
			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String requestXML = JiFenCardManager.jifenCardToXml(refreshFlag);
			// The unencrypted XML is kept so the log records readable content.
			String finalcontentXml =  requestXML;
				requestXML = JieMe3DES.setData(requestXML);
			String respType="xml";
			String param = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + requestXML
					+ "&actionVer=" + actionVer + "&respType="+respType;
			
			String http_url = cloudServiceInfo.getPlatURL("") +"/ims/imscontrol";
			
			String responseXML = new HttpUtils().post(
					http_url, param);
			// A null reply from post is reported as 505 with no message object.
			if (responseXML==null) {
				msg.what = 505;
				handler.sendMessage(msg);
				return;
			}
			
				responseXML = JieMe3DES.getData(responseXML);
			if (responseXML==null) {
				msg.what = 505;
				handler.sendMessage(msg);
				return;
			}
			
			// Logging happens only after decryption succeeds, so a failed post or decrypt leaves
			// no log entry.
			loginfo.startTime(http_url, logname, Interface_Version, actionVer, Interface_Action_MethodName,  finalverifyXML, finalcontentXml, responseXML);

			JiFenCardResponse response = JiFenCardManager.getXmlToJiFenCard(responseXML);
			if (response ==null){
				msg.what = 505;
				handler.sendMessage(msg);
				return;
			}
			String status = response.getStatus();
			// For example, a reply with status "1017" skips this branch, and its message goes out
			// as a -1017 message instead.
			if (status.equals("0000")) {//成功信息提示
				msg.what = 200;
				msg.obj = response;
				handler.sendMessage(msg);
				return;
			} else if (response.getStatus().equals("1017")) {//首页验证
				KeyFailForwardLogin(response.getMsg());
				return;
			} else {//错误信息提示
				msg.what = 505;
				msg.obj = response.getMsg();
				handler.sendMessage(msg);
				return;
			}
		} catch (Exception e) {

			// Any exception, such as a null status from the parsed response, ends as a plain 505
			// with no message.
			msg.what = 505;
			handler.sendMessage(msg);
		}

	}
	
	/**
	 * Uses obtainMessage with what set to -1017 and the server text as obj, so the handler can
	 * send the user back to login.
	 */
	public void KeyFailForwardLogin(String msgstr) {
		Message msg = handler.obtainMessage(-1017);
		msg.obj = msgstr;
		handler.sendMessage(msg);
	}
}
