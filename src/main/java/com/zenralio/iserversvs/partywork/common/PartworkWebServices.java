/*
 * Sends three kinds of requests (article list, site list, and adding or cancelling a focus) to
 * cloudServiceInfo.PARTYWORKADDRESS and reports each outcome to the Handler given at construction
 * as a Message with a request-specific what code. Each request method builds a verify string with
 * getVer and serializes its request object to XML with XStream. It passes the XML through
 * JieMe3DES.setData, posts it as form parameters, runs the reply through JieMe3DES.getData and
 * parses it back with XStream. getVer reads login fields from static cloudServiceInfo fields,
 * which autoLogin fills after a successful queryAccount call, so a verify block carries account
 * data only once ValidateLogin or autoLogin has succeeded.
 */
package com.zenralio.iserversvs.partywork.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.LoginResponse;
import com.zenralio.iserverpay.form.VerifyForm;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DeviceUuidFactory;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleRequsetItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponse;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseResponse;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponse;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

public class PartworkWebServices {
	private final String actionVer="V1.0";
	/**
	 * Sent as the ver parameter of every request, including the login call, while actionVer goes
	 * out as the actionVer parameter.
	 */
	private static String Interface_Version="V1.0";
	/**
	 * Receives every outcome: 1000/-1000 for articles, 2000/-2000 for sites, 120/-120 for focus
	 * changes, and -1017 from KeyFailForwardLogin for any of them.
	 */
	private Handler handler;
	LogInfo loginfo;
	public PartworkWebServices(Handler handler){
		this.handler=handler;
		loginfo=new LogInfo();
	}
	/**
	 * NoTypePermission.NONE is added first and clears earlier permissions, so after this call
	 * XStream will build only null, primitives, Collection types, String and the listed classes.
	 * Any other type named in a reply makes fromXML throw, which the callers swallow.
	 */
	private static void allowResponseTypes(XStream xs, Class<?>... types){
		xs.addPermission(NoTypePermission.NONE);
		xs.addPermission(NullPermission.NULL);
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.allowTypeHierarchy(Collection.class);
		xs.allowTypes(new Class[]{String.class});
		xs.allowTypes(types);
	}
	///////////////////  获取文章列表服务方法 开始/////////////////////
	public String partyworkArticleListToXml(PartyworkArticleRequsetItem request){
		String xml=null;
		try {
			XStream xs = new XStream();
			xs.alias("IServerRequest", PartyworkArticleRequsetItem.class);
			// XStream writes an underscore in a field name as a double underscore. For example, a
			// field article_id becomes <article__id>, and the lookahead restricts the replacement
			// to text followed by '>' with no '<' or '>' in between (inside a tag), turning it
			// back into <article_id> while leaving text content untouched.
			xml=xs.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception e) {
			
		}
		return xml;
	}
	public PartyworkArticleResponse getXmlToPartyworkArticleList(String xml){
		// Pre-set so that a parse failure returns an empty response object rather than null.
		PartyworkArticleResponse response=new PartyworkArticleResponse();
		try{
			XStream xs = new XStream();
			xs.alias("IServerResponse", PartyworkArticleResponse.class);
			xs.alias("ArticleInfo", PartyworkArticleResponseItem.class);
			allowResponseTypes(xs, PartyworkArticleResponse.class, PartyworkArticleResponseItem.class);
			response=(PartyworkArticleResponse)xs.fromXML(xml);
		}catch(Exception e){
			
		}
		return response;
	}
	public void getPartyworkArticleList(PartyworkArticleRequsetItem request){
		// Filled by getVer with the raw verify XML before URL encoding, so the log records
		// readable XML.
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取文章列表";
		String Interface_Action_MethodName="queryArticleList";
		// 获取ver
		String verifyXml=getVer(finalverifyXML);
		// 加载内容
		String requestXML = partyworkArticleListToXml(request);
		// The prolog is added before encryption, so both the encrypted payload and the logged
		// plaintext include it.
		requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + requestXML;

		// 对xml报文加密
		final String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";
		
		
		// 拼装参数
		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML+"&actionVer="+actionVer+"&respType="+respType;
		
		try {
			// 请求接口
			String http_url = cloudServiceInfo.PARTYWORKADDRESS;

			// A null reply sends -1000 with no obj and skips decryption, parsing and logging.
			String responseXML = new HttpUtils().post(http_url, param);
			if (responseXML == null) {

				Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				return;
			}
			
			// 从接口获取的xml转码,解密
			responseXML = JieMe3DES.getData(responseXML);

			// 获得返回
			PartyworkArticleResponse respone = getXmlToPartyworkArticleList(responseXML);
			// Logging happens only after a parsed response exists, and before its status is
			// examined, so failed statuses are logged too.
			if (respone == null) {
				Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				return;
			}
			//记录日志
			loginfo.startTime(http_url, logname, Interface_Version, actionVer, Interface_Action_MethodName,  finalverifyXML, finalcontentXml, responseXML);
			
			// Only status "0000" delivers data: msg.obj carries the article list to the handler.
			if (respone.getStatus().equals("0000")) {
				Message msg=handler.obtainMessage(1000);
				msg.obj=respone.getArticleInfoList();
				handler.sendMessage(msg);
			}
			else if(respone.getStatus().equals("1017")){
				// Status "1017" produces only a -1017 message carrying the server's text; no -1000
				// is sent in this case.
				KeyFailForwardLogin(respone.getMsg());
			}
			else{
				Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				return;
			}
		} catch (IOException e) {
			
			// Only IOException is caught here, so any other exception from posting, decryption or
			// status handling propagates to the caller.
			e.printStackTrace();
			Message msg=handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	///////////////////  获取文章列表服务方法 结束/////////////////////
	///////////////////  获取站点列表服务方法 开始/////////////////////
	public String partyworkSiteListToXml(PartyworkSiteRequsetItem request){
		String xml=null;
		try {
			XStream xs = new XStream();
			xs.alias("IServerRequest", PartyworkSiteRequsetItem.class);
			xml=xs.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception e) {
			
		}
		return xml;
	}
	public PartyworkSiteResponse getXmlToPartyworkSiteList(String xml){
		PartyworkSiteResponse response=new PartyworkSiteResponse();
		try{
			XStream xs = new XStream();
			xs.alias("IServerResponse", PartyworkSiteResponse.class);
			xs.alias("SiteInfo", PartyworkSiteResponseItem.class);
			allowResponseTypes(xs, PartyworkSiteResponse.class, PartyworkSiteResponseItem.class);
			response=(PartyworkSiteResponse)xs.fromXML(xml);
		}catch(Exception e){
			
		}
		return response;
	}
	/**
	 * Follows the same sequence as getPartyworkArticleList with action querySiteList. Success
	 * sends 2000 with the site info list as obj, and the null reply, null parse, other status and
	 * IOException paths each send -2000.
	 */
	public void getPartyworkSiteList(PartyworkSiteRequsetItem request){
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取站点列表";
		String Interface_Action_MethodName="querySiteList";
		// 获取ver
		String verifyXml=getVer(finalverifyXML);
		// 加载内容
		String requestXML = partyworkSiteListToXml(request);
		requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + requestXML;
		
		
		final String finalcontentXml=requestXML;

		// 对xml报文加密
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";
		
		
		// 拼装参数
		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML+"&actionVer="+actionVer+"&respType="+respType;
		
		try {
			// 请求接口
			String http_url = cloudServiceInfo.PARTYWORKADDRESS;

			String responseXML = new HttpUtils().post(http_url, param);
			if (responseXML == null) {

				Message msg=handler.obtainMessage(-2000);
				handler.sendMessage(msg);
				return;
			}
			
			// 从接口获取的xml转码,解密
			responseXML = JieMe3DES.getData(responseXML);

			// 获得返回
			PartyworkSiteResponse respone = getXmlToPartyworkSiteList(responseXML);
			if (respone == null) {
				Message msg=handler.obtainMessage(-2000);
				handler.sendMessage(msg);
				return;
			}
			//记录日志
			loginfo.startTime(http_url, logname, Interface_Version, actionVer, Interface_Action_MethodName,  finalverifyXML, finalcontentXml, responseXML);
			
			if (respone.getStatus().equals("0000")) {
				Message msg=handler.obtainMessage(2000);
				msg.obj=respone.getSiteInfoList();
				handler.sendMessage(msg);
			}
			else if(respone.getStatus().equals("1017")){
				KeyFailForwardLogin(respone.getMsg());
			}
			else{
				Message msg=handler.obtainMessage(-2000);
				handler.sendMessage(msg);
				return;
			}
		} catch (IOException e) {
			
			e.printStackTrace();
			Message msg=handler.obtainMessage(-2000);
			handler.sendMessage(msg);
		}
	}
	///////////////////  获取站点列表服务方法 结束/////////////////////
	///////////////////  取消关注或关注服务方法 开始/////////////////////
		public String partyworkAddCancleFocuseToXml(PartyworkFocuseRequset request){
			String xml=null;
			try {
				XStream xs = new XStream();
				xs.alias("IServerRequest", PartyworkFocuseRequset.class);
				xml=xs.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
			} catch (Exception e) {
				
			}
			return xml;
		}
		/**
		 * Registers no item alias, and only the response class itself is allowed besides the
		 * common types.
		 */
		public PartyworkFocuseResponse getXmlToPartyworkAddCancleFocuse(String xml){
			PartyworkFocuseResponse response=new PartyworkFocuseResponse();
			try{
				XStream xs = new XStream();
				xs.alias("IServerResponse", PartyworkFocuseResponse.class);
				allowResponseTypes(xs, PartyworkFocuseResponse.class);
				response=(PartyworkFocuseResponse)xs.fromXML(xml);
			}catch(Exception e){
				
			}
			return response;
		}
		/**
		 * Follows the same sequence as the two list requests with action addCancleFoucse. Failures
		 * send -120, status "1017" goes to KeyFailForwardLogin, and success sends 120.
		 */
		public void getPartyworkAddCancleFocuse(PartyworkFocuseRequset request){
			StringBuffer finalverifyXML=new StringBuffer();
			String logname="获取站点列表";
			String Interface_Action_MethodName="addCancleFoucse";
			// 获取ver
			String verifyXml=getVer(finalverifyXML);
			// 加载内容
			String requestXML = partyworkAddCancleFocuseToXml(request);
			requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + requestXML;
			
			
			final String finalcontentXml=requestXML;

			// 对xml报文加密
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";
			
			
			// 拼装参数
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML+"&actionVer="+actionVer+"&respType="+respType;
			
			try {
				// 请求接口
				String http_url = cloudServiceInfo.PARTYWORKADDRESS;

				String responseXML = new HttpUtils().post(http_url, param);
				if (responseXML == null) {

					Message msg=handler.obtainMessage(-120);
					handler.sendMessage(msg);
					return;
				}
				
				// 从接口获取的xml转码,解密
				responseXML = JieMe3DES.getData(responseXML);

				// 获得返回
				PartyworkFocuseResponse respone = getXmlToPartyworkAddCancleFocuse(responseXML);
				if (respone == null) {
					Message msg=handler.obtainMessage(-120);
					handler.sendMessage(msg);
					return;
				}
				//记录日志
				loginfo.startTime(http_url, logname, Interface_Version, actionVer, Interface_Action_MethodName,  finalverifyXML, finalcontentXml, responseXML);
				
				if (respone.getStatus().equals("0000")) {
					Message msg=handler.obtainMessage(120);
					// The obj is a boxed 1; no data from the server reply is forwarded on success.
					msg.obj=1;
					handler.sendMessage(msg);
				}
				else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				}
				else{
					Message msg=handler.obtainMessage(-120);
					handler.sendMessage(msg);
					return;
				}
			} catch (IOException e) {
				
				e.printStackTrace();
				Message msg=handler.obtainMessage(-120);
				handler.sendMessage(msg);
			}
		}
		///////////////////   取消关注或关注服务方法 结束/////////////////////

	public String getVer(StringBuffer finalverifyXML) {
		// Builds the verify block from the device identifier plus the account id, key, name and
		// phone currently held in cloudServiceInfo. Before a login these fields may be empty, and
		// the block is then sent with whatever they hold.
		VerifyForm verifyform = new VerifyForm();
		// 获得设备唯一标识码
		Context context = MyApplication.getInstance().getApplicationContext();
		String mac = DeviceUuidFactory.DeviceUuidFactory(context);
		verifyform.setId(mac);

		verifyform.setType("2");
		// 获取密钥等安全数据访问云服务
		verifyform.setAccountId(cloudServiceInfo.loginUserId);
		verifyform.setAccountKey(cloudServiceInfo.loginUserKey);
		verifyform.setAccountName(cloudServiceInfo.loginacountName);
		verifyform.setMobilePhone(cloudServiceInfo.loginPhoneNo);
		String verifyXml = ObjectToXml.getVerXMl(verifyform);

		try {
			// The buffer is appended to, not replaced, so each request passes a fresh StringBuffer
			// to keep one verify XML per log entry.
			finalverifyXML.append(verifyXml);
			// 对xml报文进行URL编码
			verifyXml = URLEncoder.encode(verifyXml, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run. If it
			// did, the unencoded XML would be returned.
			e.printStackTrace();
		}
		return verifyXml;
	}
	
	/**
	 * Shared by all three request methods for status "1017": the server's msg text becomes the obj
	 * of a -1017 message for the handler to act on.
	 */
	public void KeyFailForwardLogin(String msgstr){
		Message msg=handler.obtainMessage(-1017);
		msg.obj=msgstr;
		handler.sendMessage(msg);
	}
	//验证是否登录
	public boolean ValidateLogin(Activity activity){
		// Only when key, id and account name are all non-empty is the user treated as logged in
		// with no network call; otherwise the outcome of autoLogin is returned.
		if (!cloudServiceInfo.loginUserKey.equals("")		
				&&!cloudServiceInfo.loginUserId.equals("")
				&&!cloudServiceInfo.loginacountName.equals(""))
			return true;
		else{
			//若未登录,则进行自动登录
			return autoLogin(activity);
		}
			
	}
	//自动登录
	public boolean autoLogin(Activity activity) {
		try {
			// Uses the stored phone and password to call queryAccount synchronously. On success it
			// copies the account data into the static cloudServiceInfo fields, and every failure
			// path returns false.
			StringBuffer finalverifyXML=new StringBuffer();
			String Interface_Action_MethodName = "queryAccount";
			// 获取用户保存的密码
			SharedPreferences sharep = activity.getSharedPreferences("iserverpay",
					Context.MODE_PRIVATE);
			// A null preferences object sends the user to LoginActivity with CLEAR_TOP instead of
			// attempting a login.
			if (sharep == null) {
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				return false;
			}
			String userphone = sharep.getString("loginPhoneNo", "");
			String userpwd = sharep.getString("userloginpwd", "");
			// A missing phone or password opens LoginActivity without CLEAR_TOP and shows a toast
			// asking the user to log in again.
			if (userphone.equals("") || userpwd.equals("")) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
				Toast.makeText(activity, "请输入用户名与密码,重新登录", 5).show();
				return false;
			}
			try {
				new SimpleDateFormat(
						"yyyyMMddHHmmssSSS").format(Calendar.getInstance()
						.getTime());
				// 封装查询参数
				LoginRequest request = new LoginRequest();

				// The account name is left empty, so the login request identifies the account by
				// mobile phone and password only.
				request.setAccountName("");
				request.setMobilePhone(userphone);
				request.setPassword(userpwd);

				// 通过手机号与密码获取访问账户系统的密钥等关键参数
				// 获取ver
				String verifyXML = getVer(finalverifyXML);
				// 获取content
				String content = ObjectToXml.loginEncodeObjectToXml(request);
				// 对xml报文加密
				content = JieMe3DES.setData(content);

				// Same parameter layout as the partywork requests, but the content is built by
				// ObjectToXml.loginEncodeObjectToXml instead of XStream.
				String respType = "xml";
				String param = "verify=" + verifyXML + "&ver="
						+ Interface_Version + "&action="
						+ Interface_Action_MethodName + "&content=" + content
						+ "&actionVer=" + actionVer + "&respType=" + respType;
				// 请求接口imsserver URL
				String httpurl = cloudServiceInfo.getPlatURL("");
				// Login goes to the platform URL with /ims/control appended, not to
				// PARTYWORKADDRESS.
				httpurl = httpurl + "/ims/control";
				// 返回xml
				String responseXML = null;
				// 执行接口http请求 当前为发送xml
				responseXML = new HttpUtils().post(httpurl, param);

				// A null reply from the post, from decryption or from parsing each opens
				// LoginActivity with CLEAR_TOP and returns false.
				if (responseXML == null) {
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					
					return false;
				}

				// 返回值转码，解密
				responseXML = JieMe3DES.getData(responseXML);

				if (responseXML == null) {
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					return false;
				}
				// 解析返回值
				LoginResponse response = ObjectToXml
						.LoginDecodeXmlToObject(responseXML);
				if (response == null) {
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					return false;
				}
				// 获取status
				String status = "";
				status = response.getStatus();
				// Only "0000" counts as success. The fields set below are the ones ValidateLogin
				// checks and getVer sends, so later requests carry this account's key.
				if (status.equals("0000")) {
					// 查询账号是否须绑定
					if (response.getAccount().getBindFlag().equals("1")) {
						// A bind flag of exactly "1" sets isbinder to true, and any other value
						// clears it.
						cloudServiceInfo.isbinder = true;
					} else {
						cloudServiceInfo.isbinder = false;
					}
					// 账号名
					String accountName = response.getAccount().getAccountName();
					cloudServiceInfo.loginacountName = accountName;
					// 手机号
					String mobilePhoneNo = response.getAccount()
							.getMobilePhone();
					cloudServiceInfo.loginPhoneNo = mobilePhoneNo;
					// 用户名(显示名)
					String userName = response.getAccount().getUserName();
					cloudServiceInfo.loginUserName = userName;
					cloudServiceInfo.loginUserId = response.getAccount()
							.getAccountId();
					cloudServiceInfo.loginUserKey = response.getAccount()
							.getAccountKey();
					// 将登陆状态设为true
					cloudServiceInfo.loginStatus = true;
					return true;
				}
				// Any status other than "0000" ends the same way as a failed request, by opening
				// LoginActivity.
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				return false;
			} catch (Exception e) {
				// Exceptions inside the login exchange also open LoginActivity, including an
				// account with a null bind flag or a null status.
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				return false;
			}
		} catch (Exception e) {
			// Exceptions outside the inner block only get logged here, with no login screen
			// opened, and the method then returns false.
			Log.i("TAG", "自动登录出错 msg=" + e.getMessage());
		}
		return false;
	}	
}
