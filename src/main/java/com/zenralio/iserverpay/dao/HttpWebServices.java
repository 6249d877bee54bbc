/*
 * Sends the app's requests to its payment platform and flight services, and reports results as
 * Handler messages whose what code marks success, failure or a forced re-login. A typical call
 * serialises a request form to XML, encrypts it with JieMe3DES.setData, adds a URL-encoded verify
 * block from getVer, posts through HttpUtils, decrypts the reply, logs both sides via
 * LogInfo.startTime and branches on status: 0000 succeeds and 1017 goes to KeyFailForwardLogin.
 * Session data lives in static cloudServiceInfo fields. login, autoLogin and register write them,
 * and getVer and the keyed calls read them, so a login has to come first. Static helpers map codes
 * to labels and fill cached city lists.
 */
package com.zenralio.iserverpay.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.LoginResponse;
import com.zenralio.iserverpay.form.PayListForm;
import com.zenralio.iserverpay.form.c4if5.CardTurRequest;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormRequest;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormResponse;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McDetailRequest;
import com.zenralio.iserverpay.form.c4if5.McDetailResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.UpompForm;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.c4if5.ApplyNewCardForm;
import com.zenralio.iserverpay.form.c4if5.CardBalanceForm;
import com.zenralio.iserverpay.form.c4if5.CardPriceRequest;
import com.zenralio.iserverpay.form.c4if5.CardPriceResponse;
import com.zenralio.iserverpay.form.c4if5.CardTypeRequest;
import com.zenralio.iserverpay.form.c4if5.CardTypeResponse;
import com.zenralio.iserverpay.form.c4if5.OrderInfoRequest;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;
import com.zenralio.iserverpay.form.BindCardRequest;
import com.zenralio.iserverpay.form.BindCardResponse;
import com.zenralio.iserverpay.form.CardListResponse;
import com.zenralio.iserverpay.form.ChangePhoneRequest;
import com.zenralio.iserverpay.form.ChangePhoneResponse;
import com.zenralio.iserverpay.form.ChangeUserNameRequest;
import com.zenralio.iserverpay.form.ChangeUserNameResponse;
import com.zenralio.iserverpay.form.RegisterRequest;
import com.zenralio.iserverpay.form.RegisterResponse;
import com.zenralio.iserverpay.form.GetCardListResponse;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.order;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.form.VerifyForm;
import com.zenralio.iserverpay.utils.DeviceUuidFactory;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import android.os.Environment;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.McClassLvListRequest;
import com.zenralio.iserverpay.form.c4if5.McClassLvListResponse;
import com.zenralio.iserverpay.form.vo.McClassLvInfoListResponse;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJsonDatas;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import com.zenralio.iserverpay.form.c4if5.CmInfoRequest;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.c4if5.StorageRequest;
import com.zenralio.iserverpay.form.c4if5.StorageResponse;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.FtLeg;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.Res21;
import com.pritefen.c4if5.airticket.vo.ticket21.BookRes;
import com.pritefen.c4if5.airticket.vo.ticket21.Res25;
import java.text.ParseException;
import java.util.Date;
import com.zenralio.iserverpay.form.AccountInfoResponse;
import com.zenralio.iserverpay.form.AlterAccount;
import com.zenralio.iserverpay.form.vo.Request_ModOrderStatus;
import com.zenralio.iserverpay.form.vo.Request_ModOrderStatusSupport;
import com.zenralio.iserverpay.form.vo.Response_ModOrderStatus;
import com.zenralio.iserverpay.form.vo.Response_ModOrderStatusSupport;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.BarCodeResponse;
import com.zenralio.iserverpay.form.DeleteRegistrantRequset;
import com.zenralio.iserverpay.form.RegistrantRequest;
import com.zenralio.iserverpay.form.RegistrantResponse;
import com.zenralio.iserverpay.form.SearchRegistrantRequest;
import com.zenralio.iserverpay.form.SearchRegistrantResponse;
import com.zenralio.iserverpay.form.c4if5.QrCodeResponse;
import com.zenralio.iserverpay.form.c4if5.UserQrCodeRequest;

public class HttpWebServices {
	
	public Button btn = null;
	public PayListForm paylistform=null;
	public static final boolean ISERVERDEBUG=false;
	
	/**
	 * The upper-case keys are control tags. Methods put one as the first element of the list they
	 * attach through loginSucess, loginFails and similar helpers, so a Handler shared by several
	 * operations can tell which one answered. The ...VALUE strings hold display labels, and
	 * requestConTrolValue maps the same tags to labels at runtime.
	 */
	public static final String LOGIN="LOGIN";//登录
	public static final String LOGINVAlUE="登录";
	public static final String BINDER="BINDER";//绑定
	public static final String BINDERVAlUE="绑定";

	public static final String REGISTER="REGISTER";//注册
	public static final String REGISTERVAlUE="注册";
	public static final String GETVALIDATEMESSAGE="GETVALIDATEMESSAGE";//获取验证码
	public static final String GETVALIDATEMESSAGEVALUE="获取验证码";
	public static final String PAYALLSEARCH="PAYALLSEARCH";//检索已完成交易记录
	public static final String PAYALLSEARCHVALUE="检索已完成交易记录";
	public static final String WAITPAYSEARCH="WAITPAYSEARCH";//检索待完成交易列表
	/**
	 * mobileOrderSearchList picks this tag instead of CUSTOMORDERSEARCH when the request's
	 * orderStatus is "0". Its success and failure lists for that search then carry this tag.
	 */
	public static final String WAITPAYSEARCHVALUE="待支付查询";
	public static final String SUBMITPAY="SUBMITPAY";//提交支付请求信息接口
	public static final String SUBMITPAYVALUE="发送支付请求";
	public static final String UPDATEPATPWD="UPDATEPATPWD";//修改支付密码
	public static final String UPDATEPATPWDVAlUE="更改支付密码";
	public static final String CUSTOMORDERSEARCH="CUSTOMORDERSEARCH";//订单查询
	public static final String CUSTOMORDERSEARCHVALUE="订单查询";
	public static final String PAYAUTHORIZATION="PAYAUTHORIZATION";//授权
	public static final String PAYAUTHORIZATIONVAlUE="授权";
	public static final String UPDATELOGINPWD="UPDATELOGINPWD";//修改登录密码
	public static final String UPDATELOGINPWDVAlUE="修改密码";
	/**
	 * No ...VALUE constant sits beside this tag. requestConTrolValue still returns a label for it.
	 */
	public static final String CHANGEUSERNAME="CHANGEUSERNAME";//修改帐户名称
	public static final String CHANGEUNBINDERCARDNO= "CHANGEUNBINDERCARDNO";//卡解绑
	public static final String CHANGEUNBINDERCARDNOVALUE= "卡解绑";
	public static final String CHANGECARDNO= "CHANGECARDNO";//卡绑定
	public static final String CHANGECARDNOVALUE="卡绑定";
	public static final String RESERTPWD="RESERTPWD";//密码重置
	public static final String RESERTPWDVALUE="密码重置";
	public static final String CARDLIST="CARDLIST";//获取卡列表信息
	public static final String CARDLISTVALUE="获取卡列表信息";
	public static final String JIFENCARDINFO="JIFENCARDINFO";//积分卡交易明细
	public static final String JIFENCARDINFOVALUE="查询积分卡明细";
	public static final String CHANGEPHONENO="CHANGEPHONENO";//更换手机号
	public static final String CHANGEPHONENOVALUE="修改手机号";
	/**
	 * applyForTUR uses this tag for its failure lists. requestConTrolValue has no branch for it
	 * and returns an empty string for this tag.
	 */
	public static final String CHUANGJIANORDER="CHUANGJIANORDER";//卡充值订单
	public static final String CHUANGJIANORDERVALUE="创建订单";
	public static final String JIFENCARDYUE="JIFENCARDYUE";//积分卡余额
	public static final String JIFENCARDYUEVALUE="查询积分余额";
	
	
	/**
	 * Shared caches of Content entries, filled on first use by getAirCityList and getCityList2.
	 * Because they are static they outlive any HttpWebServices instance, and the getters hand them
	 * out by reference.
	 */
	private static List<Content> aircontent_list=new ArrayList<Content>();
	private static List<Content> content_list=new ArrayList<Content>();
	
	/**
	 * Sent as the ver parameter by the platform calls. It is static and not final, so changing it
	 * changes the ver of later requests from all instances.
	 */
	private static String Interface_Version = "V1.0";
	private static String XingJiang_Meeting="XingJiang";
	/**
	 * Instance default for the actionVer parameter. Many methods declare a local actionVer or
	 * write the version inline, which shadows this field. login, cancelCollectionShop, applyForTUR
	 * and GetShopInfo are among the methods that send this value.
	 */
	private final String actionVer = "V1.0";
	
	/**
	 * Records completed exchanges through startTime: the URL, a Chinese label, both version
	 * strings, the action name, the plain verify XML, the plain request content and, in most
	 * methods, the decrypted reply.
	 */
	LogInfo loginfo=new LogInfo();
	private String defaultutransactionId="2013011716110001";
	/**
	 * Target for the result messages. Most paths call obtainMessage on it with no null check, so
	 * it has to be non-null. Only a few helpers, such as GetydrhPaymentFails, test it first.
	 */
	private Handler handler;
	
	/**
	 * Keeps the Handler. It also replaces defaultutransactionId with the current time, formatted
	 * as yyyy-MM-dd HH:mm:ss.SSS, followed by the digit 1.
	 */
	public HttpWebServices(Handler handler) {
		this.handler = handler;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		String time11 = df.format(Calendar.getInstance().getTime());
		defaultutransactionId=time11+"1";
	}
	
	
	/**
	 *  调用登录webService 验证用户的用户名和密码
	 */
	public void login(String account, String password) {
		  // Posts action queryAccount to /ims/control with either a phone number or an account
		  // name, plus the password. On status 0000 it copies the bind flag, phone, user name,
		  // account name, id and key into cloudServiceInfo, then sends 200 through loginSucess
		  // tagged LOGIN. Statuses 3001 and 3002 get fixed Chinese texts, and other failures go
		  // through loginFails as 505.
		  String Interface_Action_MethodName ="queryAccount";
		  String logname="登录";
		  StringBuffer finalverifyXML=new StringBuffer();
		try {
			
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String time11 = df.format(Calendar.getInstance().getTime());
			
			LoginRequest request = new LoginRequest();
			// 11位纯数字按手机号登录，否则按帐户名登录
			try {
				// Long.parseLong runs after the fields are set, so it acts as the digits test. An
				// 11-character input containing a non-digit, such as "1234567890a", throws into
				// the catch, which switches back to account-name login; "12345678901" stays a
				// phone login. A null account also ends in the catch.
				if (account.length() == 11) {
					request.setAccountName("");
					request.setMobilePhone(account);
					Long.parseLong(account);
				} else {
					request.setAccountName(account);
					request.setMobilePhone("");
				}
			} catch (Exception e) {
				request.setAccountName(account);
				request.setMobilePhone("");
			}
			request.setPassword(password);
			// verify转换成xml
			String verifyXml = getVer(finalverifyXML );
			String requestXML = ObjectToXml.loginEncodeObjectToXml(request);
			// The plain XML is kept for the log before the next line replaces requestXML with the
			// encrypted form.
			String finalcontentXml=requestXML;
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";

			// Produces a body like verify=<encoded
			// XML>&ver=V1.0&action=queryAccount&content=<encrypted>&actionVer=V1.0&respType=xml.
			// The encrypted content is not URL-encoded again; it goes in exactly as
			// JieMe3DES.setData returned it.
			String param = "verify=" + verifyXml 
					 + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML+"&actionVer="+actionVer
					+ "&respType=" + respType;
			// Login and several account actions post to /ims/control, while shop, card, order and
			// profile actions post to /ims/imscontrol. Each method hardcodes its own path, so
			// moving an action means editing that string.
			String http_url = cloudServiceInfo.getPlatURL("") + "/ims/control";
			HttpUtils http = new HttpUtils();
			String responseXML = http.post(http_url, param);
			// A null from post means there is no usable reply. getData is checked separately
			// because decryption can also yield null. Both cases report a LOGIN failure with no
			// text.
			if(responseXML==null){
				loginFails(LOGIN, "");
			}else{
			responseXML= JieMe3DES.getData(responseXML);
			if(responseXML==null){
				loginFails(LOGIN, "");
			}else{
			// Logging happens only after decryption succeeds, so failed exchanges leave no log
			// entry here.
			loginfo.startTime(http_url, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
			
			LoginResponse response = ObjectToXml.LoginDecodeXmlToObject(responseXML);
			if (response == null) {
				loginFails(LOGIN, "");
			} else {
				String status =  response.getStatus();
				// Only 0000 logs the user in. If a success reply has no account, getAccount()
				// yields null, the exception goes to the catch below, and it is reported as a
				// LOGIN failure.
				if (status.equals("0000")) {
					if (response.getAccount().getBindFlag().equals("1")) {
						cloudServiceInfo.isbinder=true;
					} else {
						cloudServiceInfo.isbinder=false;
					}
					cloudServiceInfo.loginPhoneNo=response.getAccount().getMobilePhone();
					cloudServiceInfo.loginUserName=response.getAccount().getUserName();
					cloudServiceInfo.loginacountName=response.getAccount().getAccountName();
					cloudServiceInfo.loginUserId=response.getAccount().getAccountId();
					cloudServiceInfo.loginUserKey=response.getAccount().getAccountKey();
					// loginStatus is set after the session fields and before loginSucess, so a
					// Handler reacting to 200 already sees the full session.
					cloudServiceInfo.loginStatus=true;
					loginSucess(LOGIN);
				} else if (status.equals("3001")) {
					loginFails(LOGIN, "用户名或手机号不存在");
				} else if (status.equals("3002")) {
					loginFails(LOGIN, "密码错误");
				} else {
					loginFails(LOGIN, response.getMsg());
				}
			}
			}
			}
		} catch (Exception e) {
			// Parse errors, null fields and I/O errors all end here as a LOGIN failure with empty
			// text. loginFails leaves empty text out of the list, so obj is just ["LOGIN"].
			loginFails(LOGIN, "");
		}
	}
	
	/**************************************************************************************************************
	 * 收藏
	 * 方法名称：addCollect
	 * 接口版本号： V2.0
	 *返回参数：
	 *		status：      状态码
	 *		msg:			状态描述
	 * ***************************************************************************************************************/
	public void CollectionShop(CollectionShop_Request request) {
		// Adds a shop to the user's favourites with action addCollect on /ims/imscontrol. Success
		// sends 201 with the parsed IServerResponse. Failures send 501, some with a text in obj,
		// and status 1017 goes to KeyFailForwardLogin.
		StringBuffer finalverifyXML =new StringBuffer();
		String logname="收藏商铺";
		 String  Interface_Action_MethodName ="addCollect";
		String verifyXml = getVer(finalverifyXML);
		// This local V2.0 shadows the V1.0 field for this request. cancelCollectionShop declares
		// no local and sends V1.0.
		String  actionVer = "V2.0";
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.CollectionShop_RequestToXML(request);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";

		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML + "&actionVer=" + actionVer + "&respType="
				+ respType;
		 // Only IOException is caught, and the verify block and encrypted content are built before
		 // the try. A runtime exception from those steps or from parsing therefore reaches the
		 // caller instead of becoming a Handler message.
		 try {
			String httpurl= cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			HttpUtils http = new HttpUtils();
			Log.i("TAG", "收藏商城 连接网络开始");
			String responseXML = http.post(httpurl, param);
			Log.i("TAG", "收藏商城 responseXML="+responseXML);
			if(responseXML==null){
				// A missing reply sends 501 with obj left null, while a parse failure below
				// carries a retry text. The Handler gets both shapes under the same code.
				Message msg = handler.obtainMessage(501);
				handler.sendMessage(msg);
			}else{
				responseXML= JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				IServerResponse respone = oxl.xmlToCollectionShop(responseXML);
				if (respone == null) {
					Message msg = handler.obtainMessage(501);
					msg.obj="收藏失败，请稍后重试";
					handler.sendMessage(msg);	
				}else if (respone.getStatus().equals("0000")) {
					Message msg = handler.obtainMessage(201);
					msg.obj=respone;
					handler.sendMessage(msg);
				}else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				} else {
					Message msg = handler.obtainMessage(501);
					msg.obj=respone.getMsg();
					handler.sendMessage(msg);	
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(501);
			msg.obj="收藏失败，请稍后重试";
			handler.sendMessage(msg);
		}
	}
	

	
	/**********************************************************************************************************************************************************************
	 * 取消收藏
	 * 方法名称：cancelCollect
	 * 接口版本号： V1.0
	 *返回参数：
	 *		status：      状态码
	 *		msg:			状态描述
	 * *********************************************************************************************************************************************************************/
	public void cancelCollectionShop(IServerRequest_CollectionShop _collectionshop) {
		// Removes a shop from favourites with action cancelCollect on /ims/imscontrol, following
		// the CollectionShop flow. Success is answered with 202 instead of 201, so a Handler
		// serving both calls can tell them apart.
		StringBuffer finalverifyXML =new StringBuffer();
		String logname="取消收藏商铺";
		  String  Interface_Action_MethodName ="cancelCollect";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.collectionShopToXML(_collectionshop);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";

		// No local actionVer exists in this method, so the body carries the instance field's V1.0.
		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML + "&actionVer=" + actionVer + "&respType="
				+ respType;
		 try {
			String httpurl= cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			HttpUtils http = new HttpUtils();
			String responseXML = http.post(httpurl, param);
			if(responseXML==null){
				Message msg = handler.obtainMessage(501);
				msg.obj="取消收藏失败，请稍后重试";
				handler.sendMessage(msg);
			}else{
				responseXML= JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				IServerResponse respone = oxl.xmlToCollectionShop(responseXML);
				// Here a null parse sends 501 with no obj, and the retry text sits on the
				// null-reply branch above. This is the reverse of CollectionShop.
				if (respone == null) {
					Message msg = handler.obtainMessage(501);
					handler.sendMessage(msg);	
				}else if (respone.getStatus().equals("0000")) {
					Message msg = handler.obtainMessage(202);
					msg.obj=respone;
					handler.sendMessage(msg);
				}else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				} else {
					Message msg = handler.obtainMessage(501);
					msg.obj=respone.getMsg();
					handler.sendMessage(msg);	
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(501);
			msg.obj="取消收藏失败，请稍后重试";
			handler.sendMessage(msg);
		}
	}
	
	
	/****************************************************************************************************************
	 * 获取收藏列表
	 * 方法名称：	queryCollectList
	 * 接口版本号： V2.0
	 *返回参数：
	 *		status：      状态码
	 *		msg:			状态描述
	 * ****************************************************************************************************************/
	public void GetCollectionShopList(CollectInfoListFormRequest basePageForm){
		// Fetches one page of favourite shops with action queryCollectList, using the caller's
		// paging form. Success sends 200 with the CollectInfoListFormResponse. Failures send 505,
		// with the server message in obj only when a non-success status came back.
		StringBuffer finalverifyXML =new StringBuffer();
		  String logname="获取收藏商铺列表";
		  String  Interface_Action_MethodName ="queryCollectList";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl=new ObjectToXmlC4if5();
		String requestXML =oxl.collectionShopListToXML(basePageForm);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";
		// The body built below reads this local V2.0 rather than the V1.0 field.
		String actionVer = "V2.0";
		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML + "&actionVer=" + actionVer + "&respType="
				+ respType;
		try {
			HttpUtils http = new HttpUtils();
			String httpurl= cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			String responseXML = http.post(httpurl, param);
			if(responseXML==null){
				Message msg = handler.obtainMessage(505);
				handler.sendMessage(msg);
			}else{
				responseXML= JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				CollectInfoListFormResponse respone = oxl.xmlToCollectionShopList(responseXML);
				if(respone == null){
					Message msg = handler.obtainMessage(505);
					handler.sendMessage(msg);	
				}else if(respone.getStatus().equals("0000")){
					Message msg = handler.obtainMessage(200);
					msg.obj=respone;
					handler.sendMessage(msg);
				}else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				}else{
					// Non-success statuses other than 1017 are written to the Android log before
					// the 505 is sent.
					Log.i("TAG", "status="+respone.getStatus());
					Log.i("TAG", "msg="+respone.getMsg());
					Message msg = handler.obtainMessage(505);
					msg.obj=respone.getMsg();
					handler.sendMessage(msg);	
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(505);
			handler.sendMessage(msg);	
		}
	}
	
	
	
	/****************************************************************************************************************
	 * 卡充值，创建订单，以及检索创建此订单的结果信息
	 * 方法名称：	cardRecharge  
	 * 接口版本号： V1.0
	 * 请求参数：
	 *		1、cardType：卡类型
	 *		2、cardNo：卡号
	 *		3、rechargePrice：充值金额
	 *返回参数：
	 *		status：状态编码
	 *		msg：状态描述
	 * ****************************************************************************************************************/
	public void applyForTUR(String cardNo,String cardType,String rechargePrice) {
		// Creates a card top-up order with action cardRecharge from the card number, card type and
		// amount, all passed as strings. Success sends 200 with the IServerResponse. Failures go
		// through loginFails tagged CHUANGJIANORDER, so obj is ["CHUANGJIANORDER", fixed failure
		// text] or the tag followed by the server message.
		StringBuffer finalverifyXML=new StringBuffer();
		  String logname="卡充值订单";
		  String  Interface_Action_MethodName ="cardRecharge";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		CardTurRequest request = new CardTurRequest();
		request.setCardNo(cardNo);
		request.setCardType(cardType);
		request.setRechargePrice(rechargePrice);
		String requestXML = oxl.CardTurRequestToXml(request);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";

		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML + "&actionVer=" + actionVer + "&respType="
				+ respType;
		try {
			String httpurl= cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			HttpUtils http = new HttpUtils();
			String responseXML = http.post(httpurl, param);
			if(responseXML==null){
				loginFails(CHUANGJIANORDER, "失败");
			}else{
				responseXML = JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				IServerResponse respone = oxl.XmlToCardTurRequest(responseXML);
				if (respone == null) {
					loginFails(CHUANGJIANORDER, "失败");
				} else if (respone.getStatus().equals("0000")) {
					Message msg = handler.obtainMessage(200);
					msg.obj=respone;
					handler.sendMessage(msg);
				}else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				} else {
					loginFails(CHUANGJIANORDER,respone.getMsg());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			loginFails(CHUANGJIANORDER,"失败");
		}
	}
	
	
	
	/**********************************************************************************************************************************
	 * 获取商铺详细信息
	 * 方法名称：	queryMcDetail 
	 * 接口版本号： V1.0
	 * 请求参数：
	 *		1、mcId：商城代码
	 *返回参数：
	 *		status：状态编码
	 *		msg：状态描述
	 * *******************************************************************************************************************/
	public void GetShopInfo(String mcId,String type ) {
		// Loads a shop's details with action queryMcDetail. The base URL comes from
		// cloudServiceInfo.getPlatURL(type) with "ics-mweb/MerchantManage" appended directly, so
		// type picks the server. Success sends 200 with the McDetailResponse. Other outcomes
		// except 1017 send 505 with no obj, even when the server returned a message.
		StringBuffer finalverifyXML=new StringBuffer();
		  String logname="获取商铺详细信息";
		  String  Servlet_Url= cloudServiceInfo.getPlatURL(type) + "ics-mweb/MerchantManage";
		  String  Interface_Action_MethodName ="queryMcDetail";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl=new ObjectToXmlC4if5();
		McDetailRequest request=new McDetailRequest();
		request.setMcId(mcId);
		ObjectToXmlC4if5 otx=new ObjectToXmlC4if5();
		String requestXML= otx.McDetailRequestToXml(request);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";

		String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName + "&content="
				+ requestXML + "&actionVer=" + actionVer + "&respType="
				+ respType;
		try {
			HttpUtils http = new HttpUtils();
			String httpurl= Servlet_Url;
			String responseXML = http.post(httpurl, param);
			if(responseXML==null){
				Message msg = handler.obtainMessage(505);
				handler.sendMessage(msg);
			}else{
				responseXML= JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				McDetailResponse respone = oxl.xmlToMcDetailRequest(responseXML);
				if(respone == null){
					Message msg = handler.obtainMessage(505);
					handler.sendMessage(msg);	
				}else if(respone.getStatus().equals("0000")){
					Message msg = handler.obtainMessage(200);
					msg.obj=respone;
					handler.sendMessage(msg);
				}else if(respone.getStatus().equals("1017")){
					KeyFailForwardLogin(respone.getMsg());
				}else{
					Log.i("TAG", "status="+respone.getStatus());
					Log.i("TAG", "msg="+respone.getMsg());
					// Unlike getOrderDescList, the server message is only logged here and not
					// placed in obj.
					Message msg = handler.obtainMessage(505);
					handler.sendMessage(msg);	
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(505);
			handler.sendMessage(msg);	
		}
	}
	
	/**
	 * 获取卡类型对应的卡面额
	 * @param cardType	卡类型
	 */
	public void GetCardTypePricesList(String cardType){
	    // Asks for the face values available for one card type with action
	    // queryPerpayCardParValueList. Success sends 2001 with the CardPriceResponse, and failures
	    // send 5051 with no obj. These codes differ from the 200/505 used by GetCardTypeList.
	    String logname = "获取卡类型对应的卡面额";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String Interface_Action_MethodName = "queryPerpayCardParValueList";
			String verifyXml = getVer(finalverifyXML);
			CardPriceRequest cpq = new CardPriceRequest();
			cpq.setCardTypeId(cardType);
			ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
			String requestXML = oxl.CardPriceRequestToXml(cpq);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";
			String actionVer = "V1.0";
			// 构造发送给服务器的URL
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="+actionVer+ "&respType=" + respType;
			String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			String responseXML = new HttpUtils().post(httpurl, param);
			if(responseXML==null){
				// The no-reply, parse-failure, bad-status and IOException paths all send the same
				// bare 5051.
				Message msg = handler.obtainMessage(5051);
				handler.sendMessage(msg);
			}else{
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                CardPriceResponse respone = oxl.xmlToCardPriceResponse(responseXML);
                if(respone==null){
                    Message msg = handler.obtainMessage(5051);
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("0000")){
                    Message msg = handler.obtainMessage(2001);
                    msg.obj = respone;
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("1017")){
                    KeyFailForwardLogin(respone.getMsg());
                }else{
                    Message msg = handler.obtainMessage(5051);
                    handler.sendMessage(msg);
                }
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(5051);
		    handler.sendMessage(msg);
		}		
	}
	
	
	
	/**
	 * 获取卡类型的列表
	 * @param cardType	卡类型
	 */
	public void GetCardTypeList(String cardType){
	    // Requests card types for the given cardType with action queryPerpayCardTypeList. Success
	    // sends 200 with the CardTypeResponse, and failures send 505 with no obj.
	    String logname = "获取卡类型列表";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
        	String Interface_Action_MethodName = "queryPerpayCardTypeList";//设定接口调用方法名
            String verifyXml = getVer(finalverifyXML);
            CardTypeRequest cardTypeRequest = new CardTypeRequest();
            cardTypeRequest.setCardType(cardType);
            ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
            String requestXML = oxl.CardTypeRequestToXml(cardTypeRequest);
            String finalcontentXml = requestXML;
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String actionVer = "V1.0";
			// 构造发送给服务器的URL
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="+actionVer+ "&respType=" + respType;
			String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			String responseXML = new HttpUtils().post(httpurl, param);
			if(responseXML==null){
				Message msg = handler.obtainMessage(505);
				handler.sendMessage(msg);
			}else{
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                CardTypeResponse respone = oxl.xmlToCardTypeResponse(responseXML);
                if(respone==null){
                    Message msg = handler.obtainMessage(505);
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("0000")){
                    Message msg = handler.obtainMessage(200);
                    msg.obj = respone;
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("1017")){
                    KeyFailForwardLogin(respone.getMsg());
                }else{
                    Message msg = handler.obtainMessage(505);
                    handler.sendMessage(msg);
                }
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(505);
		    handler.sendMessage(msg);
		}		
	}

	/**
	 * 获取订单详细信息
	 * @param orderId	订单号
	 */
	public void getOrderDescList(String orderId){
        // Loads one order's details with action queryOrderDesc. Success sends 200 with the
        // OrderInfoResponse. A non-success status sends 505 with the server message, while
        // transport and parse failures send 505 with obj null.
        String logname = "订单详细页面";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String Interface_Action_MethodName = "queryOrderDesc";
			String verifyXml = getVer(finalverifyXML);
            OrderInfoRequest oq = new OrderInfoRequest();
            oq.setOrderId(orderId);
            ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
            String requestXML = oxl.queryOrderDescToXml(oq);
            String finalcontentXml = requestXML;
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            // This action sends its own actionVer string rather than the V1.0 field.
            String actionVer = "V1.1.20131113";
			// 构造发送给服务器的URL
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="+actionVer+ "&respType=" + respType;
			String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			String responseXML = new HttpUtils().post(httpurl, param);
			if(responseXML==null){
				Message msg = handler.obtainMessage(505);
				handler.sendMessage(msg);
			}else{
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                OrderInfoResponse respone = oxl.XmlToGetQueryOrderDesc(responseXML);
                if(respone==null){
                    Message msg = handler.obtainMessage(505);
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("0000")){
                    Message msg = handler.obtainMessage(200);
                    msg.obj = respone;
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("1017")){
                    KeyFailForwardLogin(respone.getMsg());
                }else{
                    Message msg = handler.obtainMessage(505);
                    msg.obj = respone.getMsg();
                    handler.sendMessage(msg);
                }
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(505);
			handler.sendMessage(msg);
		}       
	}

	 
	
	
    /**
     * 申请新卡
     * @param   cardtype 卡类型
     * @param 	cardTanstatition  卡品牌id
     * @param 	agencardInstatution  代理商卡品牌id
     * @param   cardPrice 卡面额
     * @param   username 开户人
     * @param   zhengjiantype 证件类型
     * @param   zhengjiannumber 证件号码
     * @param   cardpwd 交易密码
     */
    public void applyNewCard(String cardtype,String cardTanstatition,String agencardInstatution,String cardPrice,String username,
    		String zhengjiantype,String zhengjiannumber,String cardpwd){
        // Applies for a new card. The holder name, certificate type and number, trade password,
        // card and agent institution ids, face value and card type go into an ApplyNewCardForm
        // sent as action applyNewCard. Success sends 2002; failures send 5052, with the server
        // message when a non-success status came back.
        String logname = "申请新卡订单";
        try{
            StringBuffer finalverifyXML = new StringBuffer();
            String Interface_Action_MethodName = "applyNewCard";// 设定接口调用方法名
            String verifyXml = getVer(finalverifyXML);
            ApplyNewCardForm sc = new ApplyNewCardForm();
            sc.setAccountName(username);
            sc.setCertificateType(zhengjiantype);
            sc.setCertificateNumber(zhengjiannumber);
            sc.setTradePassword(cardpwd);
            sc.setAgentCardInstatution(agencardInstatution);
            sc.setCardInstatution(cardTanstatition);
            sc.setCardPrice(cardPrice);
            sc.setCardType(cardtype);
            ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
            
            String requestXML = oxl.applyNewCardToXml(sc);
            String finalcontentXml = requestXML;
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String actionVer = "V1.0";
            String param = "verify=" + verifyXml + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + requestXML + "&actionVer="+actionVer+ "&respType=" + respType;
            String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
            String responseXML = new HttpUtils().post(httpurl, param);
            if(responseXML==null){
                Message msg = handler.obtainMessage(5052);
                handler.sendMessage(msg);
            }else{
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                IServerResponse respone = oxl.xmlToApplyNewCardForm(responseXML);
                if(respone==null){
                    Message msg = handler.obtainMessage(5052);
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("0000")){
                    // obj is the reply's exta string, not the response object, so Handler code for
                    // 2002 reads a String.
                    Message msg = handler.obtainMessage(2002);
                    msg.obj = respone.getExta();
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("1017")){
                    KeyFailForwardLogin(respone.getMsg());
                }else{
                    Message msg = handler.obtainMessage(5052);
                    msg.obj = respone.getMsg();
                    handler.sendMessage(msg);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Message msg = handler.obtainMessage(5052);
            handler.sendMessage(msg);
        }       
    }

    
    /************************************************
     * 获取卡的余额
	 * @param currcard 要查询余额的卡
	 */
	public void getOrderYue(Card currcard){
	    // Queries one card's balance with action queryCardBalance. It writes the outcome back into
	    // the passed Card and also messages the Handler. The card is read inside the try, but only
	    // IOException is caught, so a null card throws out of the method.
	    String logname = "获取卡余额";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
        	String Interface_Action_MethodName = "queryCardBalance";//设定接口调用方法名
            String verifyXml = getVer(finalverifyXML);
            String cardNo = currcard.getCardAllNumber();
            String cardType = currcard.getCardType();
            CardBalanceForm request=new CardBalanceForm();
            request.setCardNo(cardNo);
            request.setCardType(cardType);
            ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
            String requestXML = oxl.cardBalanceToXml(request);
            String finalcontentXml = requestXML;
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String actionVer = "V1.0";
			// 构造发送给服务器的URL
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="+actionVer+ "&respType=" + respType;
			String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			String responseXML = new HttpUtils().post(httpurl, param);
			if(responseXML==null){
			    // loadingyue acts as a per-card status flag: "-1" after a failure and "1" after
			    // success. The Card object is changed in place.
			    currcard.setLoadingyue("-1");
				Message msg = handler.obtainMessage(505);
			    handler.sendMessage(msg);
			}else{
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                IServerResponse respone = oxl.xmlToCardBalance(responseXML);
                if(respone==null){
                    currcard.setLoadingyue("-1");
                    Message msg = handler.obtainMessage(505);
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("0000")){
                    currcard.setLoadingyue("1");
                    // The balance is taken from the reply's exta field, and the 200 message
                    // carries the whole IServerResponse.
                    currcard.setBalance(respone.getExta());
                    Message msg = handler.obtainMessage(200);
                    msg.obj = respone;
                    handler.sendMessage(msg);
                }else if(respone.getStatus().equals("1017")){
                    KeyFailForwardLogin(respone.getMsg());
                }else{
                    currcard.setLoadingyue("-1");
                    Message msg = handler.obtainMessage(505);
                    handler.sendMessage(msg);
                }
			}
		} catch (IOException e) {
			e.printStackTrace();
		    currcard.setLoadingyue("-1");
			Message msg = handler.obtainMessage(505);
		    handler.sendMessage(msg);
		}		
	}
	
	/**
	 * 向平台获取订单号及商户号 成功后向银联插件跳转（银行卡绑定）
	 */
    public void createOrderToC4if5(){
    	// Asks the platform for bank-card binding order data with action bankCardBinding. On 0000
    	// with a non-empty exta it sends 10000 carrying exta as the tn, through
    	// GetydrhPaymentSucess. Other failures send -10000 with a text through
    	// GetydrhPaymentFails, and 1017 goes to KeyFailForwardLogin.
    	String Interface_Action_MethodName = "bankCardBinding";// 设定接口调用方法名
        try {
            StringBuffer finalverifyXML = new StringBuffer(); // 构造认证码所需要的数据集合
            String actionVer = "V1.1.20140326";// 接口版本号
            String logname = "向平台获取订单号及商户号 成功后向银联插件跳转（银行卡绑定）";
            new SimpleDateFormat("yyyyMMddHHmmssSSS")
                    .format(Calendar.getInstance().getTime());
            String verifyXml = getVer(finalverifyXML);
            // The content is a single space, so the account reaches the server only through the
            // verify block built by getVer.
            String requestXML = " ";
            String finalcontentXml = requestXML;

            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String param = "verify=" + verifyXml + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName + "&content="
                    + requestXML + "&actionVer=" + actionVer
                    + "&respType=" + respType;
            // 构造发送给服务器的URL
            String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
            String responseXML = new HttpUtils().post(httpurl, param);
            if (responseXML == null) {
                GetydrhPaymentFails("与银联通信失败");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                if(responseXML==null){
                    GetydrhPaymentFails("与银联通信失败");
                }else{
                    ObjectToXmlC4if5 ox=new ObjectToXmlC4if5();
                    IServerResponse response=ox.xmlToBankBinder(responseXML);
                    if(response==null){
                        GetydrhPaymentFails("与银联通信失败");
                    }else{
                        String status = response.getStatus();
                        if(status.equals("0000")){
                            // The reply's extension fields are mapped by position: exta is both
                            // the merchant id and the tn, extb is the order id, extd is the order
                            // time, and extc is the signature.
                            UpompForm upompForm=new UpompForm();
                            upompForm.setMerchantId(response.getExta());  //商户代码
                            upompForm.setMerchantOrderId(response.getExtb()); //订单号
                            upompForm.setMerchantOrderTime(response.getExtd()); //订单时间
                            upompForm.setSign(response.getExtc()); //签名
                            upompForm.setTn(response.getExta()); //tn模式

                            ObjectToXml.upompEncodeObjectToXml(upompForm);
                            // Success needs a non-empty exta. A 0000 reply with null or empty exta
                            // becomes a -10000 failure, because tn is what the success message
                            // carries.
                            if(response.getExta()!=null&&!response.getExta().equals("")){
                                GetydrhPaymentSucess(upompForm.getTn());
                            }else{
                                GetydrhPaymentFails("与银联通信失败");
                            }
                        }else if(response.getStatus().equals("1017")){
                            KeyFailForwardLogin(response.getMsg());
                        }else{
                            GetydrhPaymentFails(response.getMsg());
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, including a parse or session problem, surfaces with the same -10000
            // text as a lost connection.
            GetydrhPaymentFails("与银联通信失败");
        }
    }
        
	
    /**
     * 检测升级
     * @param request 版本信息
     */
    public void ValidateVersion(VersionForm request){
        // Checks for an app update with action getUpdateVer on /ims/control. A 0000 reply sends
        // 88888 with the decoded VersionForm through validateUpgradeSuccess. Null replies, parse
        // failures, other statuses and exceptions send 88881 with no payload, and 1017 goes to
        // KeyFailForwardLogin.
        String Interface_Action_MethodName = "getUpdateVer";//设定接口调用方法名
        try {
            StringBuffer finalverifyXML = new StringBuffer();//构造认证码所需要的数据集合
            String logname = "检测升级";
            new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
            String verifyXml = getVer(finalverifyXML);
            String requestXML = ObjectToXml.VersionUpgradeEncodeObjectToXml(request);
            String finalcontentXml = requestXML;
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String actionVer = "V1.0";
            String param = "verify=" + verifyXml + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName + "&content="
                    + requestXML + "&actionVer=" + actionVer
                    + "&respType=" + respType;
            // 构造发送给服务器的URL
            String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/control";
            
            // This call passes 2000 and 10000 as the two extra HttpUtils.post arguments, both
            // smaller than getCardList's 10000 and 500000.
            String responseXML = new HttpUtils().post(httpurl, param,2000,10000);
            if (responseXML == null) {
	            validateUpgradeFails();
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                loginfo.startTime(httpurl,logname,Interface_Version,actionVer,Interface_Action_MethodName,
                        finalverifyXML,finalcontentXml,responseXML);
                if(responseXML==null){
                	validateUpgradeFails();
                }else{
                    VersionForm response = ObjectToXml.VersionUpgradeDecodeXmlToObject(responseXML);
                    if(response==null){
                    	validateUpgradeFails();
                    }else if(response.getStatus().equals("0000")){
                        // 更新版本信息
                        validateUpgradeSuccess(response);
                    }else if(response.getStatus().equals("1017")){
                        // 密钥已过期,重新登录
                        KeyFailForwardLogin(response.getMsg());
                    }else{
                    	validateUpgradeFails();
                    }
                }
            }
        }catch (Exception e) {
        	validateUpgradeFails();
        }
    }

	/**
	 * 银联支付失败
	 * @param msgstr
	 */
	public void GetydrhPaymentFails(String msgstr){
		// Posts -10000 with the failure text. Unlike most senders here, it checks the Handler for
		// null and then sends nothing.
		if(handler!=null){
			Message msg = handler.obtainMessage(-10000);
			msg.obj = msgstr;
			handler.sendMessage(msg);
		}
	}
	/**
	 * 进行银联支付成功
	 * @param responsexml
	 */
	public void GetydrhPaymentSucess(String responsexml){
		// Posts 10000 with the tn string from createOrderToC4if5 as obj. Nothing is sent when the
		// Handler is null.
		if(handler!=null){
			Message msg = handler.obtainMessage(10000);
			msg.obj = responsexml;
			handler.sendMessage(msg);
		}
	}
	

	/**
	 * 发送退出登录部分
	 */
    public void unlogin(String accountId,String accountKey){
        // Posts action loginOut to /ims/control with the given account id and key, and ignores the
        // reply. A normal logout therefore sends no Handler message and leaves cloudServiceInfo as
        // it was.
        String Interface_Action_MethodName = "loginOut";
        try {
            StringBuffer finalverifyXML = new StringBuffer();//构造认证码所需要的数据集合
            new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
            LoginRequest request = new LoginRequest();
            request.setAccountId(accountId);
            request.setAccountKey(accountKey);

            String verifyXml = getVer(finalverifyXML);
            String requestXML = ObjectToXml.loginEncodeObjectToXml(request);
            requestXML = JieMe3DES.setData(requestXML);
            String respType = "xml";
            String actionVer = "V1.0";
            String param = "verify=" + verifyXml + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName + "&content="
                    + requestXML + "&actionVer=" + actionVer
                    + "&respType=" + respType;
            // 构造发送给服务器的URL
            String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/control";
            // The post result is discarded, so the server's answer, whether success or failure,
            // has no effect here.
            new HttpUtils().post(httpurl, param);
        }catch (Exception e) {
        	// Only an exception reaches the Handler, as a 505 list tagged LOGIN.
        	loginFails("LOGIN", "");
        }
    }


    /**
     * 注册用户http协议
     *
     * @param phone
     * @param userName
     * @param password
     * @param msmcode
     * @param referrerMobliePhone
     */
    public void register(String phone, String userName, String password, String msmcode, String referrerMobliePhone) {
        // Registers an account with action addAccount on /ims/imscontrol. Status 0000 logs the new
        // user in by filling cloudServiceInfo, then sends -200 through zuceSucess tagged REGISTER.
        // Statuses 3008 and 3009 get fixed texts for a taken name or phone, and other failures go
        // through loginFails as 505.
        String logname = "注册用户";
        StringBuffer finalverifyXML = new StringBuffer();

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "addAccount";
        RegisterRequest request = new RegisterRequest();
        request.setMobilePhone(phone);
        // The account name is derived from the phone: "12345678901" becomes "12345678901phone".
        // The same value is copied into cloudServiceInfo.loginacountName on success.
        request.setAccountName((phone + "phone"));
        request.setUserName(userName);
        request.setPassword(password);
        request.setReferrerMobliePhone(referrerMobliePhone);
        request.setVerifyCode(msmcode);

        String finalcontentXml = "";
        RegisterResponse response = new RegisterResponse();

        try {
            finalcontentXml = ObjectToXml.RegisterEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("REGISTER", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;
        String respType = "xml";

        // actionVer is written inline as V1.0, and the log call below repeats that literal, so the
        // two should change together.
        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/imscontrol";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("REGISTER", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("REGISTER", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version, "V1.0",
                            Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    // The decoded response is used without a null check. A null result throws into
                    // the outer catch and becomes a REGISTER failure with empty text.
                    response = ObjectToXml.RegisterDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {
                        cloudServiceInfo.loginPhoneNo = phone;
                        cloudServiceInfo.loginacountName = request.getAccountName();
                        cloudServiceInfo.loginUserName = userName;
                        // Among the methods here, only register stores the password in
                        // cloudServiceInfo.loginUserPwd. mobileChangeUserName and mobileBindCardNo
                        // later send it as the account password.
                        cloudServiceInfo.loginUserPwd = password;
                        cloudServiceInfo.loginUserId = response.getAccountForm().getAccountId();
                        cloudServiceInfo.loginUserKey = response.getAccountForm().getAccountKey();

                        cloudServiceInfo.loginStatus = true;
                        zuceSucess("REGISTER");
                    } else if (response.getStatus().equals("3008")) {
                        loginFails("REGISTER", "用户名已存在");
                    } else if (response.getStatus().equals("3009")) {
                        loginFails("REGISTER", "手机号已存在");
                    } else {
                        loginFails("REGISTER", response.getMsg());
                    }
                }
            }
        } catch (Exception exception) {
            loginFails("REGISTER", "");
        }
    }


    /**
     * 查询积分余额
     */
    public void searchJiFenYuE() {
        // Reads the logged-in user's points balance with action queryIntegral on /ims/control,
        // using the session id and key from cloudServiceInfo. Success sends 5000 through
        // searchCardYuESucess with ["JIFENCARDYUE", response]. Failures send 505 lists with the
        // same tag.
        String logname = "查询积分余额";
        StringBuffer finalverifyXML = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "queryIntegral";
        LoginRequest request = new LoginRequest();
        request.setAccountId(cloudServiceInfo.loginUserId);
        request.setAccountKey(cloudServiceInfo.loginUserKey);

        String finalcontentXml = "";
        CardListResponse response = new CardListResponse();

        try {
            finalcontentXml = ObjectToXml.cardYueSearchEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("JIFENCARDYUE", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;

        String respType = "xml";

        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("JIFENCARDYUE", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("JIFENCARDYUE", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    response = ObjectToXml
                            .cardYueSearchDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {

                        // searchJiFenInFo and CardListSucess also use 5000, so the tag at index 0
                        // is what tells these replies apart.
                        searchCardYuESucess("JIFENCARDYUE", response);
                    } else if (response.getStatus().equals("1017")) {
                        KeyFailForwardLogin(response.getMsg());
                    } else {

                        loginFails("JIFENCARDYUE", response.getMsg());
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("JIFENCARDYUE", "");
        }

    }

    /**
     * 查询积分明细
     */
    public void searchJiFenInFo(String currPage, String pageSize) {
        // Fetches one page of points history with action queryIntegralPageList on /ims/imscontrol.
        // It sends currPage and pageSize as strings, together with the session id and key.
        String logname = "查询积分明细";
        StringBuffer finalverifyXML = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTime = df.format(Calendar.getInstance().getTime());

        String Interface_Action_MethodName = "queryIntegralPageList";
        LoginRequest request = new LoginRequest();
        request.setCurrPage(currPage);
        request.setPageSize(pageSize);
        request.setAccountId(cloudServiceInfo.loginUserId);
        request.setAccountKey(cloudServiceInfo.loginUserKey);

        String finalcontentXml = "";
        CardListResponse response = new CardListResponse();

        try {
            // Encoding reuses cardYueSearchEncodeObjectToXml, the same encoder as the balance
            // query. The reply is read with cardInfoSearchDecodeXmlToObject instead.
            finalcontentXml = ObjectToXml.cardYueSearchEncodeObjectToXml(request);
        } catch (Exception e2) {
            loginFails("JIFENCARDINFO", "");
        }

        String verify = getVer(finalverifyXML);
        String verifyXml = verify;

        String contentXml = finalcontentXml;

        String codeContent = JieMe3DES.setData(contentXml);
        contentXml = codeContent;

        String respType = "xml";

        String param = "verify=" + verifyXml
                + "&ver=" + Interface_Version
                + "&action=" + Interface_Action_MethodName
                + "&content=" + contentXml + "&actionVer=V1.0&respType="
                + respType;

        try {
            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/imscontrol";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("JIFENCARDINFO", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("JIFENCARDINFO", response.getMsg());
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    response = ObjectToXml
                            .cardInfoSearchDecodeXmlToObject(responseXML);
                    if (response.getStatus().equals("0000")) {

                        // Success is tagged JIFENCARDINFO. Both points calls put a
                        // CardListResponse at index 1.
                        searchCardYuESucess("JIFENCARDINFO", response);
                    } else if (response.getStatus().equals("1017")) {
                        KeyFailForwardLogin(response.getMsg());
                    } else {

                        loginFails("JIFENCARDINFO", response.getMsg());
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("JIFENCARDINFO", "");
        }

    }

    /**
     * 积分查询成功，把结果发给handler
     */
    public void searchCardYuESucess(String controlstyle, CardListResponse response) {
        // Sends 5000 with obj set to a list of the tag and, if present, the response. A null tag
        // means the response is skipped too, so obj is an empty list. Exceptions, such as one from
        // a null Handler, are swallowed and nothing is sent.
        try {
            List<Object> list = new ArrayList<Object>();
            if (controlstyle != null) {
                list.add(controlstyle);
                if (response != null) {
                    list.add(response);
                }
            }
            Message msg = handler.obtainMessage(5000);
            if (list != null)
                msg.obj = list;
            handler.sendMessage(msg);

        } catch (Exception e) {

        }
    }



    /** 更改手机号 */

    public void mobileChangePhoneNo(String msisdnvalue, String newmsisdnvalue, String pincodevalue, String smscode) throws Exception {
        // Changes the bound phone number with action updatePhone on /ims/control. It sends the old
        // number, login password, new number and SMS code with the session id and key. On 0000 it
        // stores the new number in cloudServiceInfo.loginPhoneNo and sends 200 tagged
        // CHANGEPHONENO. Despite the throws clause, exceptions inside the try are reported as
        // CHANGEPHONENO failures.
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "更改手机号";
        String Interface_Action_MethodName = "updatePhone";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            ChangePhoneRequest request = new ChangePhoneRequest();
            // The account name is sent empty; the account is identified by the id and key instead.
            request.setAccountName("");
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setMobilePhone(msisdnvalue);
            request.setPassword(pincodevalue);
            request.setNewPhone(newmsisdnvalue);
            request.setVerifyCode(smscode);
            String finalcontentXml = "";

            finalcontentXml = ObjectToXml.ChangePhoneEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEPHONENO", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEPHONENO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    ChangePhoneResponse response = ObjectToXml
                            .ChangePhoneDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEPHONENO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            // getVer reads loginPhoneNo, so later verify blocks carry the new
                            // number from here on.
                            cloudServiceInfo.loginPhoneNo = newmsisdnvalue;
                            loginSucess("CHANGEPHONENO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEPHONENO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEPHONENO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEPHONENO", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {

            loginFails("CHANGEPHONENO", "");
        }

    }

    /**
     * 更改用户名
     */

    public void mobileChangeUserName(String newUserNamevalue, String smscode) throws Exception {
        // Renames the account with action updateAccountName, sending the new name and SMS code
        // with the session id, key and stored password. Success writes the new name into
        // cloudServiceInfo.loginacountName, which getVer puts into later verify blocks, and sends
        // 200 tagged CHANGEUSERNAME.
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "更改账户名";
        String Interface_Action_MethodName = "updateAccountName";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            ChangeUserNameRequest request = new ChangeUserNameRequest();
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            // The password comes from cloudServiceInfo.loginUserPwd. In this class register fills
            // that field, while login and autoLogin do not set it.
            request.setPassword(cloudServiceInfo.loginUserPwd);
            request.setVerifyCode(smscode);
            request.setNewAccountName(newUserNamevalue);
            String finalcontentXml = "";

            finalcontentXml = ObjectToXml.ChangeUserNameEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEUSERNAME", "");
            } else {
                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEUSERNAME", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    ChangeUserNameResponse response = ObjectToXml
                            .ChangeUserNameDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEUSERNAME", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            cloudServiceInfo.loginacountName = newUserNamevalue;
                            loginSucess("CHANGEUSERNAME");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEUSERNAME", "账户名不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEUSERNAME", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEUSERNAME", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {
            loginFails("CHANGEUSERNAME", "");
        }

    }

    /**
     * 卡绑定
     */
    public void mobileBindCardNo(String msisdn, String cardNumber, String pincode, String userIdNumber, String userIdName, String tradepwd, String cardsuoshuyinhang, String cardtype, String zhengjiantype) throws Exception {
        // Binds a card with action bindCard on /ims/control. It sends the card number, alias, card
        // and certificate types, the holder's name and id number and the trade password, together
        // with the session id, key and stored login password. Success sets
        // cloudServiceInfo.isbinder and sends 200 tagged CHANGECARDNO.
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "卡绑定";
        String Interface_Action_MethodName = "bindCard";

        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            BindCardRequest request = new BindCardRequest();
            request.setAccountId(cloudServiceInfo.loginUserId);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setMobilePhone(msisdn);
            request.setPassword(cloudServiceInfo.loginUserPwd);
            request.setTradePassword(tradepwd);
            // msisdn fills both mobilePhone and msisdn, and userIdName fills both userCardName and
            // userIdName.
            request.setMsisdn(msisdn);
            request.setCardAlias(cardsuoshuyinhang);
            request.setCardNumber(cardNumber);
            request.setUserCardName(userIdName);
            request.setCardType(cardtype);
            request.setCredentialsType(zhengjiantype);
            request.setUserIdName(userIdName);
            request.setUserIdNumber(userIdNumber);
            String finalcontentXml = ObjectToXml.CardBindEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGECARDNO", "");
            } else {

                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGECARDNO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    BindCardResponse response = ObjectToXml.CardBindDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGECARDNO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            // isbinder is set locally on success without re-reading the account.
                            // It is the same flag that login derives from the reply's bind flag.
                            cloudServiceInfo.isbinder = true;
                            loginSucess("CHANGECARDNO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGECARDNO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGECARDNO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGECARDNO", response.getMsg());// 其它
                        }
                    }

                }

            }
        } catch (Exception exception) {
            loginFails("CHANGECARDNO", "");
        }


    }

    /**
     * 卡解绑
     */
    public void mobileUnBindCardNo(String id, String oldCardLast4, String tradepwd) throws Exception {
        // Unbinds a card with action unbindCard, identifying the card by its last four digits and
        // confirming with the trade password. Success sends 200 tagged CHANGEUNBINDERCARDNO and
        // leaves cloudServiceInfo.isbinder unchanged.
        StringBuffer finalverifyXML = new StringBuffer();

        String logname = "卡解绑";
        String Interface_Action_MethodName = "unbindCard";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String dateTime = df.format(Calendar.getInstance().getTime());
            BindCardRequest request = new BindCardRequest();
            // The account id comes from the id argument, while the key still comes from the
            // session in cloudServiceInfo.
            request.setAccountId(id);
            request.setAccountKey(cloudServiceInfo.loginUserKey);
            request.setTradePassword(tradepwd);
            request.setOldCard4LastDigit(oldCardLast4);
            String finalcontentXml = "";

            // Uses the same encoder and decoder as card binding. Fields not set here stay at
            // whatever a new BindCardRequest holds.
            finalcontentXml = ObjectToXml.CardBindEncodeObjectToXml(request);

            String verify = getVer(finalverifyXML);
            String verifyXml = verify;

            String contentXml = finalcontentXml;

            String codeContent = "";

            codeContent = JieMe3DES.setData(contentXml);
            contentXml = codeContent;
            String respType = "xml";
            String param = "verify=" + verifyXml
                    + "&ver=" + Interface_Version
                    + "&action=" + Interface_Action_MethodName
                    + "&content=" + contentXml + "&actionVer=V1.0&respType="
                    + respType;


            String httpurl = cloudServiceInfo.getPlatURL("")
                    + "/ims/control";
            HttpUtils httpUtils = new HttpUtils();
            String responseXML = httpUtils.post(httpurl, param);

            if (responseXML == null) {
                loginFails("CHANGEUNBINDERCARDNO", "");
            } else {

                responseXML = JieMe3DES.getData(responseXML);
                if (responseXML == null) {
                    loginFails("CHANGEUNBINDERCARDNO", "");
                } else {
                    loginfo.startTime(httpurl, logname, Interface_Version,
                            "V1.0", Interface_Action_MethodName, finalverifyXML,
                            finalcontentXml, responseXML);
                    BindCardResponse response = ObjectToXml
                            .CardBindDecodeXmlToObject(responseXML);
                    if (response == null) {
                        loginFails("CHANGEUNBINDERCARDNO", "");
                    } else {
                        String status = response.getStatus();
                        if (status.equals("0000")) {
                            loginSucess("CHANGEUNBINDERCARDNO");
                        } else if (response.getStatus().equals("1017")) {
                            KeyFailForwardLogin(response.getMsg());
                        } else if (status.equals("3001")) {
                            loginFails("CHANGEUNBINDERCARDNO", "手机号不存在");// 用户不存在
                        } else if (status.equals("3002")) {
                            loginFails("CHANGEUNBINDERCARDNO", "密码错误");// 用户名或密码不正确
                        } else {
                            loginFails("CHANGEUNBINDERCARDNO", response.getMsg());// 其它
                        }
                    }
                }

            }
        } catch (Exception exception) {
            loginFails("CHANGEUNBINDERCARDNO", "");
        }

    }


	// 请求结果回调，成功或失败
	// 操作接口版本，统一定为V1.0
	// 获取日志

	// 获取绑定卡列表
	public void getCardList(String accountId, String accountKey) {
		// Fetches the cards bound to the given account id and key with action queryAccountCard on
		// /ims/imscontrol. Success sends 5000 with ["CARDLIST", cards] through CardListSucess.
		// Failures send 5005 through CardListFails, and 1017 goes to KeyFailForwardLogin.
		String Interface_Action_MethodName = "queryAccountCard";
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "获取绑定卡信息 V1.1.20130926";
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(accountId);
			request.setAccountKey(accountKey);
			String xmlstr = ObjectToXml.GetCardListEncodeObjectToXml(request);

			// getVer is called through the class name because it is static. It still reads the
			// session fields, not the id and key passed to this method.
			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);
			String actionVer = "V1.1.20130926";
			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action=" + Interface_Action_MethodName + "&content="
					+ xmlstr + "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();
			// Passes 10000 and 500000 to HttpUtils.post. The second value is the largest used in
			// this class.
			String ss = hu.post(httpurl, postStr, 10000, 500000);

			if (ss == null) {
				CardListFails("CARDLIST", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					CardListFails("CARDLIST", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer, Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					GetCardListResponse response = ObjectToXml
							.GetCardListDecodeXmlToObject(ss);
					if (response == null) {
						CardListFails("CARDLIST", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 获取成功
							CardListSucess("CARDLIST", response.getCards());

						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								CardListFails("CARDLIST", response.getMsg());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 获取失败
			CardListFails("CARDLIST", "");
		}
	}

	/**
	 * 获取绑定卡列表返回的结果，成功时执行此操作,方法名cardList
	 */
	public void CardListSucess(String controlstyle, List cardlist) {
		// Builds obj as [tag, cardlist] and sends 5000. The list entry is dropped when cardlist is
		// null, and both entries are dropped when the tag is null. Exceptions are swallowed.
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
				if (cardlist != null) {
					list.add(cardlist);
				}
			}
			Message msg = handler
					.obtainMessage(5000);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);
		} catch (Exception e) {
		}
	}

	/*
	 * 获取绑定卡列表失败，执行此操作,方法名cardList
	 */
	public void CardListFails(String controlstyle, String resErrorContent) {
		// Same list shape as loginFails but sent as 5005, so card-list failures do not land in a
		// 505 branch.
		try {
			Message msg = handler
					.obtainMessage(5005);

			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			// Empty or null text is left out. CardListFails("CARDLIST", "") sends ["CARDLIST"],
			// while a non-empty text gives a two-element list, so the Handler checks the size
			// before reading index 1.
			if (resErrorContent != null && !resErrorContent.equals("")) {
				list.add(resErrorContent);
			}

			if (list != null) {
				msg.obj = list;
			}

			handler.sendMessage(msg);
		} catch (Exception e) {
		}
	}

	/**
	 * 修改登录密码
	 * 
	 * @param loginName
	 * @param loginPwd
	 * @param newLoginPwd
	 * @throws Exception
	 */
	public void mobileUpdateLoginPwd(String loginName, String loginPwd,
			String newLoginPwd) throws Exception {
		// Changes the login password with action updatePassword on /ims/control. It sends the old
		// and new passwords, with loginName in the phone field, plus the session id and key. The
		// reply is parsed as a LoginResponse. 0000 sends 200 tagged UPDATELOGINPWD, and 3002 is
		// reported with a fixed wrong-old-password text.
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "修改登录密码";
		String Interface_Action_MethodName = "updatePassword";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			request.setMobilePhone(loginName);
			// 设置登录密码
			request.setPassword(loginPwd);
			request.setNewPassword(newLoginPwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("UPDATELOGINPWD", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("UPDATELOGINPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					LoginResponse response = ObjectToXml
							.LoginDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("UPDATELOGINPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess("UPDATELOGINPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else if (status.equals("3001")) {
							loginFails("UPDATELOGINPWD", "手机号不存在");
						} else if (status.equals("3002")) {
							loginFails("UPDATELOGINPWD", "旧密码不正确");
						} else {
							loginFails("UPDATELOGINPWD", response.getMsg());
						}
					}
				}
			}
		} catch (Exception e) {
			// 修改失败
			loginFails("UPDATELOGINPWD", "");
		}
	}
	
	/**
	 * 修改支付密码
	 * 
	 * @param loginName
	 * @param payPwd
	 * @param newPayPwd
	 * @throws Exception
	 */
	public void mobileUpdatePayPwd(String loginName, String payPwd,
			String newPayPwd) throws Exception {
		// Follows the mobileUpdateLoginPwd flow for the trade password: action
		// updateTradePassword, with the old and new trade passwords in the request. Its 200 and
		// 505 lists are tagged UPDATEPATPWD.
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "修改支付密码";
		String Interface_Action_MethodName = "updateTradePassword";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			request.setMobilePhone(loginName);
			// 设置支付密码
			request.setTradePassword(payPwd);
			request.setNewTradePassword(newPayPwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);
			String finalcontentXml = xmlstr;
			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("UPDATEPATPWD", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("UPDATEPATPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					LoginResponse response = ObjectToXml
							.LoginDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("UPDATEPATPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess("UPDATEPATPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else if (status.equals("3001")) {
							loginFails("UPDATEPATPWD", "手机号不存在");
						} else if (status.equals("3002")) {
							loginFails("UPDATEPATPWD", "旧密码不正确");
						} else {
							loginFails("UPDATEPATPWD", response.getMsg());
						}
					}
				}
			}
		} catch (Exception e) {
			// 修改失败
			loginFails("UPDATEPATPWD", "");
		}
	}

	/**
	 * Runs a paged order search with action queryAccountPageOrder. It first writes the session id
	 * and key into the caller's OrderSearchRequest, which stays changed after the call. Success
	 * sends 2000 with [tag, response] through the two-argument loginSucess, and failures send 505
	 * lists with the same tag.
	 */
	public void mobileOrderSearchList(OrderSearchRequest orderSearch)
			throws Exception {
		String msgmethodname = "CUSTOMORDERSEARCH";
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "订单查询";
		String Interface_Action_MethodName = "queryAccountPageOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml
					.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String actionVer = "V1.1.20140102";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			// The tag is decided after the post, so an exception thrown before this point is
			// reported under CUSTOMORDERSEARCH.
			String ss = hu.post(httpurl, postStr);

			// 待支付订单查询使用单独的结果标识
			if (orderSearch.getOrderStatus().equals("0")) {
				msgmethodname = "WAITPAYSEARCH";
			}

			if (ss == null) {
				loginFails(msgmethodname, "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails(msgmethodname, "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer,
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						loginFails(msgmethodname, "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess(msgmethodname, response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								loginFails(msgmethodname, response.getMsg());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			loginFails(msgmethodname, "");
		}
	}

	/**
	 * Sends the same queryAccountPageOrder request as mobileOrderSearchList, but every failure
	 * path, including non-success statuses other than 1017, sends a bare -505 with no tag or text.
	 * Success is tagged CUSTOMORDERSEARCH.
	 */
	public void mobileOrderSearch(OrderSearchRequest orderSearch)
			throws Exception {
		String logname = "订单查询";
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String Interface_Action_MethodName = "queryAccountPageOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String actionVer = "V1.1.20140102";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=" + actionVer + "&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				Message msg = handler
						.obtainMessage(-505);
				handler.sendMessage(msg);
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					Message msg = handler
							.obtainMessage(-505);
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							actionVer,
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						Message msg = handler
								.obtainMessage(-505);
						handler.sendMessage(msg);
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 查询成功
							loginSucess("CUSTOMORDERSEARCH", response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								Message msg = handler
										.obtainMessage(-505);
								handler.sendMessage(msg);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			Message msg = handler
					.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}

	/**
	 * 无主订单查询
	 * 
	 * @param orderSearch
	 * @throws Exception
	 */
	public void queryNoMainOrderSearch(OrderSearchRequest orderSearch)
			throws Exception {
		// Runs action queryNoMainOrder with actionVer V1.0 and the same message scheme as
		// mobileOrderSearch: 2000 tagged CUSTOMORDERSEARCH on success and a bare -505 on failure.
		// The caller's request also receives the session id and key.
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "订单查询(无主订单查询)";
		String Interface_Action_MethodName = "queryNoMainOrder";
		try {
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			// 设置登录用户
			orderSearch.setAccountId(cloudServiceInfo.loginUserId);
			orderSearch.setAccountKey(cloudServiceInfo.loginUserKey);
			String xmlstr = ObjectToXml
					.orderSearchEncodeObjectToXml(orderSearch);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/imscontrol";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				Message msg = handler
						.obtainMessage(-505);
				handler.sendMessage(msg);
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					Message msg = handler
							.obtainMessage(-505);
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					OrderSearchResponse response = ObjectToXml
							.orderSearchDecodeXmlToObject(ss);
					if (response == null) {
						Message msg = handler
								.obtainMessage(-505);
						handler.sendMessage(msg);
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							// 查询成功
							loginSucess("CUSTOMORDERSEARCH", response);
						} else {
							if (response.getStatus().equals("1017")) {
								KeyFailForwardLogin(response.getMsg());
							} else {
								Message msg = handler
										.obtainMessage(-505);
								handler.sendMessage(msg);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 查询失败
			Message msg = handler
					.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}

	/**
	 * 重置登录密码
	 * 
	 * @throws Exception
	 */
	public void mobileResertPwd(String phoneNo, String istCode, String pwd)
			throws Exception {
		// Resets the login password with action resetPassword on /ims/control. It sends the phone,
		// SMS code and new password, plus whatever id and key the session holds. The reply is read
		// with the change-phone decoder for its status and message, and 0000 sends 200 tagged
		// RESERTPWD.
		StringBuffer finalverifyXML = new StringBuffer();// 验证报文
		String logname = "向服务器请求重置登录密码";
		String Interface_Action_MethodName = "resetPassword";
		try {
			// Blocks the calling thread for two seconds before building the request. An
			// interruption throws InterruptedException into the catch and is reported as a
			// RESERTPWD failure.
			Thread.sleep(2000);
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String sj = sdfd.format(Calendar.getInstance().getTime());

			LoginRequest request = new LoginRequest();
			// 设置登录用户
			request.setAccountId(cloudServiceInfo.loginUserId);
			request.setAccountKey(cloudServiceInfo.loginUserKey);
			
			request.setVerifyCode(istCode);
			request.setMobilePhone(phoneNo);
			// 设置登录密码
			request.setNewPassword(pwd);
			String xmlstr = ObjectToXml.loginEncodeObjectToXml(request);

			String verifyXml = HttpWebServices.getVer(finalverifyXML);
			String finalcontentXml = xmlstr;
			xmlstr = JieMe3DES.setData(xmlstr);

			String respType = "xml";
			String postStr = "verify=" + verifyXml + "&ver="
					+ Interface_Version + "&action="
					+ Interface_Action_MethodName + "&content=" + xmlstr
					+ "&actionVer=V1.0&respType=" + respType;
			String str = cloudServiceInfo.getPlatURL("");

			String httpurl = str + "/ims/control";
			HttpUtils hu = new HttpUtils();

			String ss = hu.post(httpurl, postStr);

			if (ss == null) {
				loginFails("RESERTPWD", "");
			} else {
				ss = JieMe3DES.getData(ss);
				if (ss == null) {
					loginFails("RESERTPWD", "");
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version,
							"V1.0",
							Interface_Action_MethodName, finalverifyXML,
							finalcontentXml, ss);

					// Only getStatus and getMsg of the decoded object are used.
					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(ss);
					if (response == null) {
						loginFails("RESERTPWD", "");
					} else {
						String status = response.getStatus();
						if (status.equals("0000")) {
							loginSucess("RESERTPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("RESERTPWD", response.getMsg());
						}
					}
				}
			}
		} catch (Exception e) {
			// 重置失败
			loginFails("RESERTPWD", "");
		}
	}


	/* 发送信息到handle */

	/**
	 * 重置支付密码
	 * 
	 * @param phoneNo
	 * @param validateMsg
	 * @param paymentPwd
	 * @throws Exception
	 */
	public void mobileResertPayPwd(String phoneNo, String validateMsg,
			String paymentPwd) throws Exception {

		// Resets the trade password with action resetTradePassword after the same two-second pause
		// as mobileResertPwd. It sends the phone, SMS code and new trade password with the session
		// id and key. Success is sent as 200 tagged RESERTPWD, the same tag the login-password
		// reset uses.
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "向服务器请求重置支付密码";
		String Interface_Action_MethodName = "resetTradePassword";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setVerifyCode(validateMsg);
			LoginReq.setMobilePhone(phoneNo);
			LoginReq.setNewTradePassword(paymentPwd);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;
			finalContentXml = JieMe3DES.setData(finalContentXml);
			// The empty-string pieces add nothing. The body is the usual verify, ver, action,
			// content, actionVer=V1.0 and respType=xml sequence.
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);
			if (getResult == null) {
				loginFails("LOGIN", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("RESERTPWD", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("RESERTPWD", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							loginSucess("RESERTPWD");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("RESERTPWD", response.getMsg());
						}
					}
				}
			}

		} catch (Exception e) {
			loginFails("RESERTPWD", "");
		}
	}

	/**
	 * 获取验证码
	 * 
	 * @param phoneNo
	 * @throws Exception
	 */
	public void mobileGetValidateMessage(String phoneNo) throws Exception {
		// Requests an SMS verification code for the given phone with action sendVerifyCode, after
		// a two-second pause. Success sends 2000 with ["GETVALIDATEMESSAGE"] through
		// sendValidateSucess, and failures go through loginFails with the same tag.
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "请求短信验证码 系统";
		String Interface_Action_MethodName = "sendVerifyCode";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setMobilePhone(phoneNo);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;

			finalContentXml = JieMe3DES.setData(finalContentXml);
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);
			if (getResult == null) {
				loginFails("GETVALIDATEMESSAGE", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("GETVALIDATEMESSAGE", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("GETVALIDATEMESSAGE", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							// 2000 is also the success code of the two-argument loginSucess, whose
							// list has a second element. A Handler receiving both can separate
							// them by tag or by list size.
							sendValidateSucess("GETVALIDATEMESSAGE");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("GETVALIDATEMESSAGE",
									response.getMsg());
						}
					}
				}

			}

		} catch (Exception e) {
			loginFails("GETVALIDATEMESSAGE", "");
		}
	}

	/**
	 * 获取验证码(支付) 需要登录
	 * 
	 * @param phoneNo
	 * @throws Exception
	 */
	public void mobileGetValidateMessagepaypwd(String phoneNo) throws Exception {
		// Follows the mobileGetValidateMessage flow with action sendTradeVerifyCode. Its success
		// and decrypt or parse failures carry the same GETVALIDATEMESSAGE tag, so the tag alone
		// does not show which code type was requested.
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "请求验证码 支付";
		String Interface_Action_MethodName = "sendTradeVerifyCode";
		try {
			Thread.sleep(2000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String timestamp = sdf.format(Calendar.getInstance().getTime());
			LoginRequest LoginReq = new LoginRequest();
			LoginReq.setAccountId(cloudServiceInfo.loginUserId);
			LoginReq.setAccountKey(cloudServiceInfo.loginUserKey);
			LoginReq.setMobilePhone(phoneNo);

			String finalContentXml = ObjectToXml
					.loginEncodeObjectToXml(LoginReq);
			String value = getVer(finalverifyXML);
			String filterData = finalContentXml;
			finalContentXml = JieMe3DES.setData(finalContentXml);
			String paramsResult = "verify=" + value + "" + "&" + "ver="
					+ Interface_Version + "" + "&" + "action="
					+ Interface_Action_MethodName + "" + "&" + "content="
					+ finalContentXml + "" + "&" + "actionVer=V1.0" + "&"
					+ "respType=" + "xml";
			String httpUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/control";
			HttpUtils httpRequest = new HttpUtils();
			String getResult = httpRequest.post(httpUrl, paramsResult);

			if (getResult == null) {
				loginFails("LOGIN", "");
			} else {
				getResult = JieMe3DES.getData(getResult);
				if (getResult == null) {
					loginFails("GETVALIDATEMESSAGE", "");
				} else {
					loginfo.startTime(httpUrl, logname, Interface_Version,
							"V1.0", Interface_Action_MethodName,
							finalverifyXML, filterData, getResult);

					ChangePhoneResponse response = ObjectToXml
							.ChangePhoneDecodeXmlToObject(getResult);

					if (response == null) {
						loginFails("GETVALIDATEMESSAGE", "");
					} else {
						String message = response.getStatus();
						if (message.equals("0000")) {
							sendValidateSucess("GETVALIDATEMESSAGE");
						} else if (response.getStatus().equals("1017")) {
							KeyFailForwardLogin(response.getMsg());
						} else {
							loginFails("GETVALIDATEMESSAGE",
									response.getMsg());
						}
					}
				}
			}

		} catch (Exception e) {
			loginFails("GETVALIDATEMESSAGE", "");
		}
	}

	/**
	 * 获取验证码发送成功 发送信息到handle
	 *
	 */
	public void sendValidateSucess(String controlstyle) {
		// Sends 2000 with a one-element list holding the tag, or an empty list when the tag is
		// null. Exceptions are swallowed.
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(2000);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception exception) {
		}
	}

	/**
	 * 操作成功 发送信息到handle
	 * 
	 * @param controlstyle
	 */
	public void loginSucess(String controlstyle) {
		// Generic success notice: 200 with [tag]. Many account operations share it, and obj holds
		// nothing but the tag to identify the operation.
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(200);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception ex) {

		}
	}

	/**
	 * 注册成功
	 * 
	 * @param controlstyle
	 */
	public void zuceSucess(String controlstyle) {
		// Registration success uses -200 rather than 200, keeping it apart from the account
		// operations that report through loginSucess.
		try {
			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			Message msg = handler.obtainMessage(-200);
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);

		} catch (Exception ex) {

		}
	}

	/**
	 * 获取成功
	 * 
	 */
	public void loginSucess(String controlstyle, OrderSearchResponse searchfo) {

		// Search success: sends 2000 with [tag, searchfo]. A null searchfo throws inside the try,
		// and nothing is sent.
		try {

			List list = new ArrayList();

			if (controlstyle != null) {
				list.add(controlstyle);
			}
			// The screens read the reply at index 1 and show "no order" for an empty list.
			if (searchfo.getOrders() == null) {
				searchfo.setOrders(new ArrayList<order>());
			}
			// searchfo is added even when the tag is null, in which case it sits at index 0
			// instead of 1.
			list.add(searchfo);
			Message msg = handler.obtainMessage(2000);
			if (list != null) {
				msg.obj = list;
			}
			if (msg != null) {
				handler.sendMessage(msg);
			} else
				loginFails(controlstyle, "");

		} catch (Exception ex) {

		}
	}

	/**
	 * 失败 发送失败信息到handle
	 */
	public void loginFails(String controlstyle, String resErrorContent) {
		// Common failure notice: 505 with [tag] or [tag, text]. Exceptions, including one from a
		// null Handler, are swallowed, so a failure can pass without any message.
		try {
			Message msg = handler.obtainMessage(505);

			List list = new ArrayList();
			if (controlstyle != null) {
				list.add(controlstyle);
			}
			// Empty text is omitted: loginFails("LOGIN", "") gives ["LOGIN"], while
			// loginFails("RESERTPWD", "msg") gives ["RESERTPWD", "msg"]. Callers pass "" when
			// there is no text to show.
			if (resErrorContent != null && !resErrorContent.equals("")) {
				list.add(resErrorContent);
			}
			if (list != null) {
				msg.obj = list;
			}
			handler.sendMessage(msg);
		} catch (Exception exception) {
		}
	}

	/**
	 * 应用返回的中文含义
	 */
	public static String requestConTrolValue(String conTrol) {
		// Maps a control tag to its Chinese label. Unknown tags, such as CHUANGJIANORDER, return
		// "". retVal is set to "" before the comparisons, so a null tag throws into the catch and
		// also yields "", and the method never returns null.
		String retVal = null;
		try {
			retVal = "";
			if (conTrol.equals("LOGIN")) {
				retVal = "登录";
			} else if (conTrol.equals("REGISTER")) {
				retVal = "注册";
			} else if (conTrol.equals("BINDER")) {
				retVal = "绑定";
			} else if (conTrol.equals("UPDATELOGINPWD")) {
				retVal = "修改密码";
			} else if (conTrol.equals("WAITPAYSEARCH")) {
				retVal = "待支付查询";
			} else if (conTrol.equals("PAYALLSEARCH")) {
				retVal = "检索已完成交易记录";
			} else if (conTrol.equals("CHANGEPHONENO")) {
				retVal = "修改手机号";
			} else if (conTrol.equals("CHANGEUSERNAME")) {
				retVal = "修改账户名";
			} else if (conTrol.equals("PAYAUTHORIZATION")) {
				retVal = "授权";
			} else if (conTrol.equals("CHANGECARDNO")) {
				retVal = "卡绑定";
			} else if (conTrol.equals("CARDLIST")) {
				retVal = "获取卡列表信息";
			} else if (conTrol.equals("GETVALIDATEMESSAGE")) {
				retVal = "获取验证码";
			} else if (conTrol.equals("RESERTPWD")) {
				retVal = "密码重置";
			} else if (conTrol.equals("JIFENCARDYUE")) {
				retVal = "查询积分余额";
			} else if (conTrol.equals("JIFENCARDINFO")) {
				retVal = "查询积分卡明细";
			} else if (conTrol.equals("SUBMITPAY")) {
				retVal = "发送支付请求";
			} else if (conTrol.equals("UPDATEPATPWD")) {
				retVal = "更改支付密码";
			} else if (conTrol.equals("CHANGEUNBINDERCARDNO")) {
				retVal = "卡解绑";
			} else if (conTrol.equals("CUSTOMORDERSEARCH")) {
				retVal = "订单查询";
			}
		} catch (Exception ex) {

		}
		return retVal;
	}

	/**
	 * 返回字符串形式的urlencoding
	 */
	public static String getVer(StringBuffer finalverifyXML) {
		// Builds the verify block for platform requests from the device id from DeviceUuidFactory,
		// type "2", and the account id, key, name and phone currently in cloudServiceInfo. The
		// plain XML is appended to the caller's buffer for logging, and the UTF-8 URL-encoded form
		// is returned for the post body.
		VerifyForm vf = new VerifyForm();
		MyApplication app = MyApplication.getInstance();

		Context context = app.getApplicationContext();
		String uuidStr = DeviceUuidFactory.DeviceUuidFactory(context);
		vf.setId(uuidStr);
		vf.setType("2");
		vf.setAccountId(cloudServiceInfo.loginUserId);

		vf.setAccountKey(cloudServiceInfo.loginUserKey);
		vf.setAccountName(cloudServiceInfo.loginacountName);
		vf.setMobilePhone(cloudServiceInfo.loginPhoneNo);

		String value = ObjectToXml.getVerXMl(vf);
		// The XML is appended, not replaced. Callers here pass a fresh buffer, and a reused buffer
		// would put two verify blocks into the log.
		finalverifyXML.append(value);
		try {
			// URL encoding turns the XML's markup into escapes, for example "<" into "%3C" and "="
			// into "%3D", so the block cannot break the &-separated body. If UTF-8 were
			// unsupported, the unencoded XML would be returned.
			value = URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Tries a silent login from the phone and password saved in SharedPreferences "iserverpay" and
	 * returns whether it succeeded. On success it fills cloudServiceInfo the way login does.
	 * Otherwise it starts LoginActivity from the given Activity and returns false. The request
	 * runs on the calling thread, and no Handler messages are sent.
	 */
	public boolean autoLogin(Activity acive) {

		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "后台自动登录";
			String Interface_Action_MethodName = "queryAccount";

			SharedPreferences sharep = acive
					.getSharedPreferences("iserverpay", Context.MODE_PRIVATE);
			if (sharep == null) {
				Intent intent = new Intent(acive, LoginActivity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task is brought
				// forward and the activities above it are finished.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				acive.startActivity(intent);
				return false;
			} else {
				String phoneNo = sharep.getString("loginPhoneNo", "");
				String loginpwd = sharep.getString("userloginpwd", "");

				// Missing credentials start LoginActivity without CLEAR_TOP and show a Toast. The
				// later failure paths use CLEAR_TOP and show no Toast.
				if (phoneNo.equals("") || loginpwd.equals("")) {
					Intent intent = new Intent(acive, LoginActivity.class);
					acive.startActivity(intent);
					Toast.makeText(acive, "请输入用户名与密码,重新登录", 5).show();
					return false;
				} else {
					try {
						SimpleDateFormat sdf = new SimpleDateFormat(
								"yyyyMMddHHmmssSSS");
						String timestamp = sdf.format(Calendar.getInstance()
								.getTime());
						LoginRequest loginReq = new LoginRequest();

						// This method logs in by phone, with the account name sent empty.
						loginReq.setAccountName("");
						loginReq.setMobilePhone(phoneNo);
						loginReq.setPassword(loginpwd);

						String value = getVer(finalverifyXML);
						String finalContentXml = ObjectToXml
								.loginEncodeObjectToXml(loginReq);
						String filterData = finalContentXml;
						finalContentXml = JieMe3DES.setData(finalContentXml);
						String paramsResult = "verify=" + value + ""+ "&"
								+ "ver=" + Interface_Version + ""+ "&"
								+ "action=" + Interface_Action_MethodName+ ""+ "&"
								+ "content=" + finalContentXml + ""
								+ "&" + "actionVer=V1.0" + "&" + "respType="
								+ "xml";

						String httpUrl = cloudServiceInfo.getPlatURL("")
								+ "/ims/control";
						HttpUtils httpRequest = new HttpUtils();
						String getResult = httpRequest.post(httpUrl,
								paramsResult);
						if (getResult == null) {
							Intent intent = new Intent(acive, LoginActivity.class);
							intent .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							acive.startActivity(intent);
							return false;
						} else {
							getResult = JieMe3DES.getData(getResult);
							if (getResult == null) {
								Intent intent = new Intent(acive,
										LoginActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								acive.startActivity(intent);
								return false;
							} else {
								loginfo.startTime(httpUrl, logname,
										Interface_Version, "V1.0",
										Interface_Action_MethodName,
										finalverifyXML, filterData, getResult);

								LoginResponse response = ObjectToXml
										.LoginDecodeXmlToObject(getResult);
								if (response == null) {
									Intent intent = new Intent(acive,
											LoginActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									acive.startActivity(intent);
									return false;
								} else {
									String message = response.getStatus();

									// Only 0000 counts. Any other status, including 1017, sends
									// the user to LoginActivity.
									if (message.equals("0000")) {
										if (response.getAccount()
												.getBindFlag().equals("1")) {
											cloudServiceInfo.isbinder = true;
										} else {
											cloudServiceInfo.isbinder = false;
										}
										cloudServiceInfo.loginacountName = response
												.getAccount().getAccountName();
										cloudServiceInfo.loginPhoneNo = response
												.getAccount().getMobilePhone();

										cloudServiceInfo.loginUserName = response
												.getAccount().getUserName();
										cloudServiceInfo.loginUserId = response
												.getAccount().getAccountId();
										cloudServiceInfo.loginUserKey = response
												.getAccount().getAccountKey();

										// loginUserPwd is not refreshed here, so it keeps whatever
										// value register left.
										cloudServiceInfo.loginStatus = true;
										return true;
									} else {
										Intent intent = new Intent(acive,
												LoginActivity.class);
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										acive.startActivity(intent);
										return false;
									}

								}
							}
						}

					} catch (Exception ex) {
						Intent intent = new Intent(acive,
								LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						acive.startActivity(intent);
						return false;
					}
				}
			}
		} catch (Exception ex) {
			// The outer catch covers failures outside the request block, such as reading
			// preferences. It only logs and returns false, without opening LoginActivity.
			Log.i("TAG", "自动登录出错 msg=" + ex.getMessage());
			return false;
		}
	}

	/**
	 * 验证并自动登录
	 * 
	 * @param ui
	 * @return
	 */
	public boolean ValidateLogin(Activity ui) {

		// Treats the session as valid when key, id and account name are all non-empty, without
		// asking the server. Otherwise it falls back to autoLogin and returns that result. A null
		// in any of the three fields throws to the caller.
		if (cloudServiceInfo.loginUserKey.equals("")
				|| cloudServiceInfo.loginUserId.equals("")
				|| cloudServiceInfo.loginacountName.equals("")) {
			return autoLogin(ui);
		} else {
			return true;
		}

	}

	/**
	 * KEY失效 重新登录
	 */
	public void KeyFailForwardLogin(String msg) {
		// Sends -1017 with the server message. Callers use it for reply status 1017 in place of
		// their own failure message, and nothing here clears the session.
		Message message = handler.obtainMessage(-1017);
		message.obj = msg;
		handler.sendMessage(message);
	}

	/*
	 * 更新检测失败
	 */
	public void validateUpgradeFails() {
		// Sends 88881 with no obj. ValidateVersion reports all its failures other than 1017 this
		// way.
		Message message = handler.obtainMessage(88881);
		handler.sendMessage(message);
	}

	/*
	 * 更新检测成功
	 */
	public void validateUpgradeSuccess(VersionForm versform) {
		// Sends 88888 carrying the decoded VersionForm, whose getVerUrl and getAppSaveAddress
		// values downNewAppFile reads.
		Message message = handler.obtainMessage(88888);
		message.obj = versform;
		handler.sendMessage(message);
	}
	/**
	 * Downloads the update package from vf.getVerUrl() to external storage as icloudPay.apk. It
	 * reports progress as 8885, completion as 8886, cancellation as -8005 and errors as -8888,
	 * passing the VersionForm where one is attached. vf is also shared state: the loop checks
	 * vf.isIsloading() on each chunk, so setting it false elsewhere stops the transfer.
	 */
	public void downNewAppFile(VersionForm vf) {
		InputStream io = null;
		FileOutputStream out = null;
		HttpURLConnection conn = null;
		if (vf == null) {
			Message msg = handler.obtainMessage(-8888);
			handler.sendMessage(msg);
		}
		try {
			URL url = new URL(vf.getVerUrl());
			conn = (HttpURLConnection) url.openConnection();
			// HttpURLConnection timeouts in milliseconds: 5 seconds to connect and 20 seconds
			// between reads.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(20000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			String saveName = "icloudPay.apk";
			String path = vf.getAppSaveAddress();
			if (path == null) {
				// 解码的升级回复不带保存路径，用默认路径（安装时按此路径找文件）
				path = cloudServiceInfo.APPSAVEADDRESS;
			}
			// The folder is the external storage root plus path, joined as plain strings. For
			// example, a path of "/app/" gives <root>/app/icloudPay.apk on the next step.
			File file = new File(Environment.getExternalStorageDirectory() + path);
			if (!file.exists()) {
				file.mkdirs();
			}

			File file1 = new File(Environment.getExternalStorageDirectory() + path + saveName);
			// FileOutputStream truncates an existing file with that name, so an earlier download
			// is overwritten as soon as the stream opens.
			out = new FileOutputStream(file1);

			io = conn.getInputStream();
			int countbyte = conn.getContentLength();

			byte[] buffer = new byte[1024];
			int count = 0;
			int currentDownByte = 0;
			// Storage state is checked after the stream is open. When external storage is not
			// mounted, the loop is skipped and the method returns without a completion or error
			// message.
			boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); // 判断sd是否存在
			if (sdCardExist) {
				vf.setIsloading(true);

				while ((count = io.read(buffer, 0, 1024)) != -1) {
					// isIsloading is read before each chunk is written, so a cancel loses at most
					// the chunk just read. -8005 is sent and the partial file stays on disk.
					if (!vf.isIsloading() ) {
						if (handler != null) {
							Message msg = handler.obtainMessage(-8005);
							handler.sendMessage(msg);
						}
						break;
					}
					currentDownByte += count;
					vf.setIsloading(true);
					out.write(buffer, 0, count);
					vf.setCurrentDownByte(Integer.toString(currentDownByte));
					vf.setCountByte(Integer.toString(countbyte));
					// Percentage with one decimal, rounded half up. For example, 51200 of 204800
					// bytes gives 25.0, shown as "25.0%". Values above 100 are clamped to 100.
					float f = new BigDecimal(((double) currentDownByte) / countbyte * 100).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
					if (f > 100) {
						f = 100;
					}
					vf.setCurrentDownStatus(f + "%");
					if (handler != null) {
						Message msg = handler.obtainMessage(8885);
						msg.obj = vf;
						handler.sendMessage(msg);
					}
				}

				// count is -1 only when the stream has ended. After a cancel it still holds the
				// last chunk size, so 8886 is not sent for a cancelled download.
				if (handler != null && (count == -1) ) {
					Message msg = handler.obtainMessage(8886);
					msg.obj = vf;
					handler.sendMessage(msg);
				}

			}
		} catch (Exception e) {
			if (vf != null) {
				vf.setIsloading(false);
			}
			if (handler != null) {
				Message msg = handler.obtainMessage(-8888);
				handler.sendMessage(msg);
			}
		} finally {
			// Cleanup closes the input, the file and the connection in that order, and ignores
			// errors they raise.
			try {
				if (io != null) {
					io.close();
				}
				if (out != null) {
					out.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception ex) {

			}

		}
	}

	/**
	 * Posts a caller-supplied URL and body without encryption or a verify block, and parses the
	 * URL-decoded reply as JSON into a ResJson. Success (datas status 0) sends 1000 with the
	 * ResJson. Failures send -1000 with [code, text]: "101" for no reply, "201" for a parse
	 * failure, "301" for missing datas and "401" for a server error text.
	 */
	@SuppressWarnings("unused")
	
	public void getAirProductInfo(String url, String param) {
		StringBuffer finalverifyXML = new StringBuffer();
		String logname = "二维码扫描 获取机票信息";
		String Interface_Action_MethodName = "queryAccount";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String inputTime = sdf.format(Calendar.getInstance().getTime());

			Log.i("TAGS", "paramString1=" + url + "  param=" + param);
			String responseXML = new HttpUtils().post(url, param);
			if (responseXML == null) {
				Message msg = handler.obtainMessage(-1000);
				List<String> l = new ArrayList<String>();
				l.add("101");
				l.add("连接超时");
				msg.obj = l;
				handler.sendMessage(msg);
			} else {
				// The reply is URL-decoded as UTF-8 before JSON parsing. No JieMe3DES step applies
				// to this service.
				responseXML = URLDecoder.decode(responseXML, "UTF-8");

				// finalverifyXML stays empty because getVer is not called here, and the action
				// name passed is only a label for the log.
				loginfo.startTime(url, logname, Interface_Version, "", Interface_Action_MethodName, finalverifyXML, param, responseXML);

				ResJson response = ObjectToXml.airDecodeJsonToObject(responseXML);
				if (response == null) {
					Message msg = handler.obtainMessage(-1000);
					List<String> l = new ArrayList<String>();
					l.add("201");
					l.add("数据解析失败");
					msg.obj = l;
					handler.sendMessage(msg);
				} else {
					ResJsonDatas data = response.getDatas();
					if (data == null) {
						Message msg = handler.obtainMessage(-1000);
						List<String> l = new ArrayList<String>();
						l.add("301");
						l.add("数据处理失败");
						msg.obj = l;
						handler.sendMessage(msg);
					} else {
						int resultType = data.getStatus();
						// datas carries an int status: 0 succeeds and 1017 forwards to login, the
						// same numbers the XML services use as strings.
						if (resultType == 0) {
							Message msg = handler.obtainMessage(1000);
							msg.obj = response;
							handler.sendMessage(msg);
						} else if (data.getStatus() == 1017) {
							KeyFailForwardLogin(data.getError());
						} else {
							Message msg = handler.obtainMessage(-1000);
							List<String> l = new ArrayList<String>();
							l.add("401");
							l.add(data.getError());
							msg.obj = l;
							handler.sendMessage(msg);
						}
					}
				}
			}
		} catch (Exception ex) {
			// The catch sends -1000 with obj null, unlike the list-carrying failures above, so
			// -1000 can arrive in either shape.
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Fetches recommended products with action queryRecommendCmList from the merchant service
	 * chosen by type. Success sends 1000 with the CmResponse, and failures send -1000 with obj
	 * null.
	 */
	public void getTuiJianProductInfo(CmRequest cr, String type) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "获取推荐商品信息";
			String Interface_Action_MethodName = "queryRecommendCmList";
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String inputTime = sdf.format(Calendar.getInstance().getTime());

			String verify = getVer(finalverifyXML);
			ObjectToXmlC4if5 otc = new ObjectToXmlC4if5();

			String requestXml = otc.cmRequestToXml(cr);

			String finalcontentXml = requestXml;
			requestXml = JieMe3DES.setData(requestXml);
					
			// getPlatURL(type) selects the server, and "ics-mweb/MerchantManage" is appended with
			// no separator.
			String requrl = cloudServiceInfo.getPlatURL(type);
			String finalrequrl = requrl + "ics-mweb/MerchantManage";
			String actionVer = "V1.1.20140108";

			String res = "xml";

			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName + "&content=" + requestXml + "&actionVer=" + actionVer + "&respType="
					+ res;

			// Merchant-service replies are URL-decoded first and decrypted afterwards, whereas
			// most /ims calls decrypt the raw reply directly.
			String responseXML = URLDecoder.decode(new HttpUtils().post(finalrequrl, params), "UTF-8");
			
			if (responseXML == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				responseXML = JieMe3DES.getData(responseXML);
				System.out.println("responseXML=========================" + responseXML);
				ObjectToXmlC4if5 ctc = new ObjectToXmlC4if5();
				CmResponse cmLists = ctc.getXmlToCmResponse(responseXML);
				if (cmLists == null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// Logging waits until the reply has parsed, so unparsable replies are not
					// logged.
					loginfo.startTime(finalrequrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
					if (cmLists.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(1000);
						msg.obj = cmLists;
						handler.sendMessage(msg);
					} else if (cmLists.getStatus().equals("1017")) {
						KeyFailForwardLogin(cmLists.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}
				}
			}

		} catch (Exception ex) {
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Lists shops matching the search form with action queryMcList from the merchant service.
	 * Success sends the what code the caller passes in reCode, with the SearchCmInfoListResponse.
	 * Failures send -1000 with a text, or with null from the catch.
	 */
	public void getMcInfoList(SearchCmInfoListRequest len,int reCode) {
		try {

			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "云端旅游获取商铺信息";

			String Interface_Action_MethodName = "queryMcList";

			String verify = getVer(finalverifyXML);
			String xmlXT = ObjectToXml.SearchCmInfoListRequestToXml(len); 
			Log.i("info", "ssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssss"+xmlXT);
			String  xmlML = xmlXT; 
			xmlML = JieMe3DES.setData(xmlML);

			// The server is chosen by a fixed argument to getPlatURL, not by a caller-supplied
			// type.
			String requrl = cloudServiceInfo.getPlatURL("00000584ER20130300");
			String interfaceAction = "ics-mweb/MerchantManage";
			String finalrequrl = requrl + interfaceAction;
			String actionVer ="V1.0";
			String res = "xml"; 
			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName
		    + "&content=" + xmlML + "&actionVer=" + actionVer + "&respType=" + res;
			// Passes 30000 and 20000 to HttpUtils.post.
			String response = new HttpUtils().post(finalrequrl, params, 30000, 20000);
			if (response == null) {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
			} else {
				response = URLDecoder.decode(response, "UTF-8");
				if (response == null) {
					Message msg = handler.obtainMessage(-1000);
					msg.obj = "连接超时";
					handler.sendMessage(msg);
				} else {
					// Here the log is written before decryption. It records the URL-decoded but
					// still encrypted reply, alongside the plain request XML in xmlXT.
					loginfo.startTime(finalrequrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, xmlXT, response);
					response = JieMe3DES.getData(response);
					System.out.println("responseXML=========================" + response);
					SearchCmInfoListResponse cmLists = ObjectToXml.xmlToSearchCmInfoListRequest(response);
					if (cmLists == null) {
						Message msg = handler.obtainMessage(-1000);
						msg.obj = "解析数据错误";
						handler.sendMessage(msg);
					} else {
						if (cmLists.getStatus().equals("0000")) {
							Message msg = handler.obtainMessage(reCode);
							msg.obj = cmLists;
							handler.sendMessage(msg);
						} else if (cmLists.getStatus().equals("1017")) {
							KeyFailForwardLogin(cmLists.getMsg());
							return;
						} else {
							Message msg = handler.obtainMessage(-1000);
							msg.obj = cmLists.getMsg();
							handler.sendMessage(msg);
						}
					}
				}
			}
		} catch (Exception ex) {
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	/**
	 * Fetches shop category levels with action queryMcClassLvList from the merchant service.
	 * Success sends 200 with the McClassLvInfoListResponse. Failures send -500 with a text, except
	 * the catch, which sends it without obj.
	 */
	public void queryMcClassLvList(McClassLvListRequest len) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "云端旅游获取商铺分类列表";
			
			String Interface_Action_MethodName = "queryMcClassLvList";
			String verify = getVer(finalverifyXML);
			// The request content is an empty string, which is encrypted as is.
			String xmlXT = "";
			String  xmlML = xmlXT; 
			xmlML = JieMe3DES.setData(xmlML);
			String res = "xml"; 
			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName
		    + "&content=" + xmlML + "&actionVer=V1.0" + "&respType=" + res;
			
			String requrl = cloudServiceInfo.getPlatURL("00000584ER20130300");
			String interfaceAction = "ics-mweb/MerchantManage";
			String finalrequrl = requrl + interfaceAction;
			// Passes 3000 and 20000 to HttpUtils.post, and URL-decodes before decrypting, as the
			// other merchant-service calls do.
			String response = URLDecoder.decode(new HttpUtils().post(finalrequrl, params, 3000, 20000), "UTF-8");
			if (response == null) {
				Message msg = handler.obtainMessage(-500);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
			} else {
				response = JieMe3DES.getData(response);
				System.out.println("responseXML=========================" + response);
				McClassLvInfoListResponse cmLists = ObjectToXml.xmlToMcClassLvInfoListResponse(response);
				if (cmLists == null) {
					Message msg = handler.obtainMessage(-500);
					msg.obj = "解析数据错误";
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(finalrequrl, logname, Interface_Version, "V1.0", Interface_Action_MethodName, finalverifyXML, xmlXT, response);
					if (cmLists.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(200);
						msg.obj = cmLists;
						handler.sendMessage(msg);
					} else if (cmLists.getStatus().equals("1017")) {
						KeyFailForwardLogin(cmLists.getMsg());
						return;
					} else {
						Message msg = handler.obtainMessage(-500);
						msg.obj = cmLists.getMsg();
						handler.sendMessage(msg);
					}
				}
			}
		} catch (Exception ex) {
			Message msg = handler.obtainMessage(-500);
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Fetches the area list with action queryAreaList on /ims/imscontrol, built from the
	 * McClassLvListRequest. Success sends 2011 with the McClassLvListResponse, and failures send
	 * -5011 with a text where one is set.
	 */
	public void queryAreaList(McClassLvListRequest len) {
    	try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "土特产区域列表";
			
			String Interface_Action_MethodName = "queryAreaList";
	        
			String verify = getVer(finalverifyXML);
			String xmlXT = ObjectToXml.SearchMcClassLvListRequestToXml(len); 
			String  xmlML = xmlXT; 
			xmlML = JieMe3DES.setData(xmlML);
	        
			String res="xml";
			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName
		    + "&content=" + xmlML + "&actionVer=V1.0" + "&respType=" +res;
			
			String httpurl = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
		    // Unlike most /ims calls, this reply is URL-decoded before decryption, the same order
		    // the merchant-service calls use.
		    String response = URLDecoder.decode(new HttpUtils().post(httpurl, params, 3000, 20000), "UTF-8");
			
			if (response == null) {
				Message msg = handler.obtainMessage(-5011);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
			} else {
				response = JieMe3DES.getData(response);
				System.out.println("responseXML=========================" + response);
				McClassLvListResponse cmLists = ObjectToXml.xmlToMcClassLvListResponse(response);
				if (cmLists == null) {
					Message msg = handler.obtainMessage(-5011);
					msg.obj = "解析数据错误";
					handler.sendMessage(msg);
				} else {
					loginfo.startTime(httpurl, logname, Interface_Version, "V1.0", Interface_Action_MethodName, finalverifyXML, xmlXT, response);
					if (cmLists.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(2011);
						msg.obj = cmLists;
						handler.sendMessage(msg);
					} else if (cmLists.getStatus().equals("1017")) {
						KeyFailForwardLogin(cmLists.getMsg());
						return;
					} else {
						Message msg = handler.obtainMessage(-5011);
						msg.obj = cmLists.getMsg();
						handler.sendMessage(msg);
					}
				}
			}
		} catch (Exception ex) {
			Message msg = handler.obtainMessage(-5011);
			handler.sendMessage(msg);
		}
    }

	
	
	
	//得到商品详细
	public void getProductInfo(String cmId,String type) {
		// Loads one product's details with action queryCmDetail from the merchant service chosen
		// by type. Success sends 1000 with the CmInfoResponse. Failures send -1000 with obj null,
		// and each failure branch returns at once.
		try {
			StringBuffer finalverifyXML=new StringBuffer();
			
			String logname="商品详细";
			
			//接口method
			String Interface_Action_MethodName="queryCmDetail";				

			//actionversion
			String actionVer="V1.1.20140108";	

			//respType
			String respType="xml";
			//流水ID
			String uuid=new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
			//前台传输数据
			CmInfoRequest cr=new CmInfoRequest();
			cr.setCmId(cmId);
			
			//获取验证码
			String verifyXml=getVer(finalverifyXML);
			
			//参数组合
			ObjectToXmlC4if5 otc=new ObjectToXmlC4if5();
			String requestXML=otc.CmInfoRequestToXml(cr);
			
			String finalcontentXml=requestXML;
			
			//content进行3DES加密
			requestXML=JieMe3DES.setData(requestXML);
		    String serviceUrl = cloudServiceInfo.getPlatURL(type)+"ics-mweb/MerchantManage";	//获取联接地址	
			//post上传的参数
			String  param = "verify=" + verifyXml +"&ver="+Interface_Version
						+ "&action=" + Interface_Action_MethodName +"&content="+requestXML
						+"&actionVer="+actionVer+"&respType="+respType;
			
			// URL-decode, then decrypt, as with the other merchant-service replies.
			String responseXML=URLDecoder.decode(new HttpUtils().post(serviceUrl, param),"UTF-8");
			if(responseXML==null){				
				
				Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				
				return;
			}
        	
			responseXML=JieMe3DES.getData(responseXML);
			System.out.println("responseXML========================="+responseXML);
			//xml转自定义服务response
        	ObjectToXmlC4if5 ctc=new ObjectToXmlC4if5();
        	CmInfoResponse response=ctc.XmlToCmInfoRequest(responseXML);
        	
        	if(response==null){
        		Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				return;
        	}
    		
			// The log is written only after the reply has parsed.
			loginfo.startTime(serviceUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
        	if(response.getStatus().equals("0000")){
        		Message msg=handler.obtainMessage(1000);
        		msg.obj=response;	
        		
				handler.sendMessage(msg);
        	}else if(response.getStatus().equals("1017")){
        		KeyFailForwardLogin(response.getMsg());
        		return;
        	}else{
        		Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
        	}
			
			
		} catch (Exception e) {			
			Message msg=handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
		
	}
	
	
	//获得商铺货架
	public void getStorageResponseList(StorageRequest request, String type) {
		// Loads a shop's shelves with action queryMcStorageList from the merchant service chosen
		// by type. Success sends 200 with the StorageResponse, and failures send 505 with no obj.
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取商铺货架";
		//商铺，获取货架接口地址
		String Servlet_Url = cloudServiceInfo.getPlatURL(type)+"ics-mweb/MerchantManage";
		//The interface action
		String Interface_Action_MethodName = "queryMcStorageList";
		//Get Authentication Code
		String verifyXml=getVer(finalverifyXML);

		//Combine parameters
		ObjectToXmlC4if5 oxl=new ObjectToXmlC4if5();
		String requestXML=oxl.cmStorageRequestToXml(request);
		String finalcontentXml=requestXML;
		requestXML=JieMe3DES.setData(requestXML);
		//The interface returns the data type
		String respType="xml";				

		String  param = "verify=" + verifyXml +"&ver="+Interface_Version
		+ "&action=" + Interface_Action_MethodName +"&content="+requestXML
		+"&actionVer=V1.0&respType="+respType;        
		// The URL, verify block and encrypted content are built before the try, and only
		// IOException is caught. Runtime errors from those steps or from parsing propagate to the
		// caller.
		try {
			//request Server					
			String responseXML = new HttpUtils().post(Servlet_Url, param);
			if( responseXML==null ){
				Message msg=handler.obtainMessage(505);
				handler.sendMessage(msg);
				return;
			}
			//Decrypt XML Data
			responseXML=JieMe3DES.getData(responseXML);
			// Unlike the other merchant-service calls, this reply is decrypted with no
			// URL-decoding step first.
			StorageResponse respone = oxl.getXmlToStorageResponse(responseXML);
			if(respone==null){
				Message msg=handler.obtainMessage(505);
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(Servlet_Url, logname, Interface_Version, "V1.0", Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
			//Determine status code according to objects				
			if (respone.getStatus().equals("0000")) {
				Message msg=handler.obtainMessage(200);
				msg.obj=respone;
				handler.sendMessage(msg);
			}else if(respone.getStatus().equals("1017")){
				KeyFailForwardLogin(respone.getMsg());
				return;
			}				
			else{
				Message msg=handler.obtainMessage(505);
				handler.sendMessage(msg);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Message msg=handler.obtainMessage(505);
			handler.sendMessage(msg);
		}

	}
	
	
	//机票提交订单
	public void submitAirProductInfo_ir(ResJson resJson) {
			
			// Books a ticket from a ResJson using method cloudPaymentBookTicket on the flight
			// service chosen by a fixed getPlatURL argument. The reply is URL-decoded and has to
			// split on "&&" into exactly two parts: the first is parsed as JSON into Res25, and
			// the second is passed on unchanged. Success sends 1000 with [res25, second part], no
			// reply sends -10001, and other failures send -1000.
			StringBuffer finalverifyXML=new StringBuffer();
			try {
				String logname="机票提交订单";
				
				//流水号
				String uuid=new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());				
				
				String Servlet_Url=cloudServiceInfo.getPlatURL("00040534TB20124600")+"/iFlightServer/CloudPaymentBookTicket";	
				
				//转换为json字串
				String jsonstr=ObjectToXml.airOrderEecodeJsonToObject(resJson);				
				String finalcontentXml=jsonstr;
						
				// The JSON is URL-encoded twice. For example, a space becomes "+" and then "%2B",
				// so after one decoding on the receiving side the value is still percent-encoded.
				jsonstr=URLEncoder.encode(URLEncoder.encode(jsonstr, "UTF-8"),"UTF-8");
				//respType
				String respType="xml";
				
				String verifyXml=getVer(finalverifyXML);
				
				//参数组合				
				String  param = "method=cloudPaymentBookTicket&requestJson="+jsonstr+"&verify=" + verifyXml +"&ver="+Interface_Version
							+"&actionVer=V1.0&respType="+respType;
				
				// The body carries the verify block but no 3DES-encrypted content; the booking
				// data travels only as requestJson.
				String responseXML=new HttpUtils().post(Servlet_Url, param);
				Log.i("TAG"	, String.valueOf(responseXML));
				
				if(responseXML==null){					
					Message msg=handler.obtainMessage(-10001);
	        		handler.sendMessage(msg);
					return;
				}
        		responseXML=URLDecoder.decode(responseXML, "UTF-8");	//转码
        		loginfo.startTime(Servlet_Url, logname, Interface_Version, "V1.0", "", finalverifyXML, finalcontentXml, responseXML);        		
        		// A reply like "{json}&&extra" yields two parts. A reply without the separator, or
        		// with a second "&&", gives a different count and a -1000.
        		String[] responseXMLarray=responseXML.split("&&");
        		if(responseXMLarray.length!=2){
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
        		Res25 res25=ObjectToXml.airSubmitDecodeJsonToObject(responseXMLarray[0]);
        		if(res25==null){
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
        		BookRes bookRes=res25.getDatas();
        		// bookRes is used without a null check. A reply without datas throws into the
        		// catch, which sends -1000.
        		if(bookRes.getStatus()==0){
        			Message msg=handler.obtainMessage(1000);
                    List list=new ArrayList();
            		list.add(res25);
            		list.add(responseXMLarray[1]);
            		msg.obj=list;
            		handler.sendMessage(msg);
        		}else if(bookRes.getStatus()==1017){
					KeyFailForwardLogin(bookRes.getError());
					return;
				}else{
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
			} catch (Exception e) {
				
				Message msg=handler.obtainMessage(-1000);
				
				handler.sendMessage(msg);
			}
	}
	//机票提交订单
		public void submitAirProductInfo(ResJson resJson) {
				
			// Books a ticket using method mobileBookTicket on another endpoint of the same flight
			// service. The JSON goes into the body without URL encoding and without a verify
			// parameter, and the reply is split on "&&" without URL decoding. Messages match
			// submitAirProductInfo_ir, except that no reply sends -1000.
			String logname="二维码扫描 提交机票订单";
				StringBuffer finalverifyXML=new StringBuffer();
		
			try {
				
				//流水号
				String uuid=new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());				
				
				String Servlet_Url=cloudServiceInfo.getPlatURL("00040534TB20124600")+"/iFlightServer/MobileBookTicket?";	
				
				//转换为json字串
				String jsonstr=ObjectToXml.airOrderEecodeJsonToObject(resJson);				
				
				String verifyXml=getVer(finalverifyXML);
				
				//参数组合				
				String  param = "method=mobileBookTicket&requestJson="+jsonstr;
				
				String responseXML=new HttpUtils().post(Servlet_Url, param);
				Log.i("TAG"	, responseXML);
				System.out.print("responseXML="+responseXML);
				if(responseXML==null){					
					Message msg=handler.obtainMessage(-1000);
	        		handler.sendMessage(msg);
					return;
				}
        		loginfo.startTime(Servlet_Url, logname, "", "", "", finalverifyXML, param, responseXML);        		
        		// The same two-part rule as in submitAirProductInfo_ir applies: any count other
        		// than 2 sends -1000.
        		String[] responseXMLarray=responseXML.split("&&");
        		if(responseXMLarray.length!=2){
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
        		Res25 res25=ObjectToXml.airSubmitDecodeJsonToObject(responseXMLarray[0]);
        		if(res25==null){
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
        		BookRes bookRes=res25.getDatas();
        		if(bookRes.getStatus()==0){
        			Message msg=handler.obtainMessage(1000);
                    List list=new ArrayList();
            		list.add(res25);
            		list.add(responseXMLarray[1]);
            		msg.obj=list;
            		handler.sendMessage(msg);
        		}else if(bookRes.getStatus()==1017){
					KeyFailForwardLogin(bookRes.getError());
					return;
				}else{
        			Message msg=handler.obtainMessage(-1000);
        			handler.sendMessage(msg);
        			return;
        		}
			} catch (Exception e) {
				
				Message msg=handler.obtainMessage(-1000);
				
				handler.sendMessage(msg);
			}
	}
	
	
	//机票查询
	public void getAirTickets(String deptCode,String arriCode,String date,String cabinType) {
		// Searches flights using method cloudPaymentSearchTicket by departure and arrival city
		// codes, date and cabin type, appended to the body without encoding. Success sends 1111
		// with the Res21. No reply or a server error sends -1111, an unparsable reply sends -1000,
		// and a reply without datas sends -1112.
		try {
			StringBuffer finalverifyXML=new StringBuffer();
			
			String logname="机票查询";
		
			String serviceUrl = cloudServiceInfo.getPlatURL("00040534TB20124600")+"/iFlightServer/CloudPaymentBookTicket";	//获取联接地址		
			String param = "method=cloudPaymentSearchTicket&departCity="+deptCode+"&arrivalCity="+arriCode+"&departDate="+date+"&cabinType="+cabinType;
			String responseXML=new HttpUtils().post(serviceUrl,param);
        	
			if(responseXML==null){				
				Message msg=handler.obtainMessage(-1111);
				handler.sendMessage(msg);
				return;
			}
			responseXML=URLDecoder.decode(responseXML, "UTF-8");
			//xml转自定义服务response
			Res21 response = ObjectToXml.airTicketDecodeJsonToObject(responseXML);
			if(response==null){
        		Message msg=handler.obtainMessage(-1000);
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(serviceUrl, logname, "", "", "", finalverifyXML, param, responseXML);
			// A null datas is mapped to status 0 so that it reaches the branch below, which tells
			// the two cases apart. A null datas gives 0 and then -1112, while datas with status 0
			// gives 1111.
			int responseStatus = response.getDatas() == null ? 0 : response.getDatas().getStatus();
        	//根据obj判断状态码			
			if (responseStatus == 0) {
				if (response.getDatas() == null) {
					Message msg = handler.obtainMessage(-1112);
					handler.sendMessage(msg);
				}else{
					Message msg = handler.obtainMessage(1111);
					msg.obj = response;
					handler.sendMessage(msg);
				}
			} else if (response.getDatas().getStatus() == 1017) {
				KeyFailForwardLogin(response.getDatas().getError());
				return;
			} else {
				Message msg = handler.obtainMessage(-1111);
				msg.obj = response.getDatas().getError();
				handler.sendMessage(msg);
			}
			
		} catch (Exception e) {
			Message msg=handler.obtainMessage(-1111);
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 更多舱位信息
	 * @param ftLeg
	 */
	public void getAirCabinInfo(FtLeg ftLeg) {
		// Asks for more cabins on one flight leg using method cloudPaymentSearchMoreTicket. It
		// passes the leg's cities, date, cabin, flight number, other-cabin and stop-over fields
		// and times. The 2222 and -2222 lists start with the FtLeg, so the Handler knows which leg
		// an answer belongs to.
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "机票查询获取更多舱位信息";
			String serviceUrl = cloudServiceInfo.getPlatURL("00040534TB20124600")+"/iFlightServer/CloudPaymentBookTicket";	//获取联接地址
			String param = "method=cloudPaymentSearchMoreTicket&departCity="+ftLeg.getDepCity()+"&arrivalCity="+ftLeg.getArrCity()+"&departDate="+ftLeg.getDepDate()+"&cabinType="+ftLeg.getCabin()+
						   "&flightNo="+ftLeg.getFlightNo()+"&otherCabin="+ftLeg.getOtherCabin()+"&stopOver="+ftLeg.getStopOver()+"&departTime="+ftLeg.getDepTime()+"&arrivalTime="+ftLeg.getArrTime();

			String responseXML=new HttpUtils().post(serviceUrl,param);

			if(responseXML==null){
				List retList = new ArrayList();
				retList.add(ftLeg);
				
				Message msg=handler.obtainMessage(-2222);
				msg.obj = retList;
				handler.sendMessage(msg);
				return;
			}
			responseXML=URLDecoder.decode(responseXML, "UTF-8");

			loginfo.startTime(serviceUrl, logname, "", "", "", finalverifyXML, param, responseXML);
			//xml转自定义服务response
			Res21 response21 = ObjectToXml.airTicketDecodeJsonToObject(responseXML);
			if(response21==null){
				List retList = new ArrayList();
				retList.add(ftLeg);
				
				Message msg=handler.obtainMessage(-2222);
				msg.obj = retList;
				handler.sendMessage(msg);
				return;
			}
			// datas is read without a null check. A reply without it throws into the catch, giving
			// -2222 with just the leg.
			if(response21.getDatas().getStatus()==1017){
				KeyFailForwardLogin(response21.getDatas().getError());
				return;
			}
			int responseStatus = response21.getDatas().getStatus();
			//根据obj判断状态码			
			if (responseStatus == 0) {
				// Success needs datas, a non-empty flight list and a non-empty cabin list on the
				// first flight. For example, a first flight with no cabins sends -2223 with obj
				// null.
				if (!(response21.getDatas() == null || response21.getDatas().getFlightDatas() == null || response21.getDatas().getFlightDatas().size() < 1 
						|| response21.getDatas().getFlightDatas().get(0).getCabins() == null || response21.getDatas().getFlightDatas().get(0).getCabins().size() < 1)){
					List retList = new ArrayList();
					retList.add(ftLeg);
					retList.add(response21);
					
					Message msg = handler.obtainMessage(2222);
					msg.obj = retList;
					handler.sendMessage(msg);
				}else{
					Message msg = handler.obtainMessage(-2223);
					handler.sendMessage(msg);
				}
			} else {
				List retList = new ArrayList();
				retList.add(ftLeg);
				// The error text defaults to "", so the list in this branch has two elements:
				// [leg, text].
				String msgStr = "";
				if(response21.getDatas().getError()!=null)
					msgStr = response21.getDatas().getError();
				
				retList.add(msgStr);
				
				Message msg=handler.obtainMessage(-2222);
				msg.obj = retList;
				handler.sendMessage(msg);
			}

		} catch (Exception e) {
			List retList = new ArrayList();
			retList.add(ftLeg);
			
			Message msg=handler.obtainMessage(-2222);
			msg.obj = retList;
			handler.sendMessage(msg);
		}
	}
	
	
	//机票查询的辅助函数
	
	
	public static String getAirName(String airCode){
		// Maps a two-letter airline code to a short Chinese name, returning "未知" (unknown) for
		// codes not listed. A null code throws NullPointerException.
		String returnvalue = "未知";
		if (airCode.equals("3U")){
			returnvalue = "川航";
		}else if(airCode.equals("8C")){
			returnvalue = "东星航空";
		}else if(airCode.equals("8L")){
			returnvalue = "祥鹏";
		}else if(airCode.equals("9C")){
			returnvalue = "春秋航空";
		}else if(airCode.equals("BK")){
			returnvalue = "奥凯";
		}else if(airCode.equals("CA")){
			returnvalue = "国航";
		}else if(airCode.equals("CK")){
			returnvalue = "中国货运航空";
		}else if(airCode.equals("CN")){
			returnvalue = "新华";
		}else if(airCode.equals("CZ")){
			returnvalue = "南航";
		}else if(airCode.equals("EU")){
			returnvalue = "成航";
		}else if(airCode.equals("FM")){
			returnvalue = "上航";
		}else if(airCode.equals("G5")){
			returnvalue = "华夏";
		}else if(airCode.equals("GS")){
			returnvalue = "天航";
		}else if(airCode.equals("HO")){
			returnvalue = "吉祥";
		}else if(airCode.equals("HU")){
			returnvalue = "海航";
		}else if(airCode.equals("JD")){
			returnvalue = "首都";
		}else if(airCode.equals("JR")){
			returnvalue = "幸福";
		}else if(airCode.equals("KN")){
			returnvalue = "联航";
		}else if(airCode.equals("KY")){
			returnvalue = "昆航";
		}else if(airCode.equals("MF")){
			returnvalue = "厦门";
		}else if(airCode.equals("MU")){
			returnvalue = "东航";
		}else if(airCode.equals("NS")){
			returnvalue = "河北";
		}else if(airCode.equals("OQ")){
			returnvalue = "重庆航空";
		}else if(airCode.equals("PN")){
			returnvalue = "西部";
		}else if(airCode.equals("SC")){
			returnvalue = "山航";
		}else if(airCode.equals("TV")){
			returnvalue = "西藏";
		}else if(airCode.equals("VD")){
			returnvalue = "河南航空";
		}else if(airCode.equals("WN")){
			returnvalue = "西南航空";
		}else if(airCode.equals("ZH")){
			returnvalue = "深航";
		}
		return returnvalue;
	}
	
	public static String getCangWuType(String cabinvalue){
		// Maps cabin codes "0" to "9" to Chinese cabin labels; for example, "6" gives the
		// first-class label. Other values give "未知", and null throws.
		String cabin = "未知";
		if (cabinvalue.equals("0")){
			cabin = "经济舱";
		}else if(cabinvalue.equals("1")){
			cabin = "单程特价舱";
		}else if(cabinvalue.equals("2")){
			cabin = "往返特价舱";
		}else if(cabinvalue.equals("3")){
			cabin = "联程特价舱";
		}else if(cabinvalue.equals("4")){
			cabin = "单程往返特价舱";
		}else if(cabinvalue.equals("5")){
			cabin = "单程联程特价舱";
		}else if(cabinvalue.equals("6")){
			cabin = "头等舱";
		}else if(cabinvalue.equals("7")){
			cabin = "公务舱";
		}else if(cabinvalue.equals("8")){
			cabin = "往返联程特价舱 ";
		}else if(cabinvalue.equals("9")){
			cabin = "非销售舱位";
		}
		return cabin;
	}
	
	//Array Dates(above the query period and after the query period)
	public static String[] getDates(String dateStr){
		// Returns five yyyy-MM-dd strings centred on dateStr in dates[0] to dates[4]: two days
		// before, the day itself and two days after.
		String[] dates =new String[5];
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		// An unparsable date is printed and ignored, so d keeps the current time and the window
		// centres on today.
		try {
			d = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		for(int i=-2;i<3;i++){
			 	Calendar now = Calendar.getInstance();   
			    now.setTime(d);   
			    // Calendar is lenient by default, so adding i to DATE rolls over month and year
			    // ends. For example, the 1st minus 2 becomes the second-last day of the previous
			    // month.
			    now.set(Calendar.DATE, now.get(Calendar.DATE) + i);
			    dates[i+2] = sdf.format(now.getTime());
		}
		return dates;
	}

	// Fills the city lists grouped by initial letter; each entry is "name-code".
	private static void InitCity2() {
		String areaNameListStrA = "阿坝-513200,阿克苏-652900,阿拉尔-659002,阿拉善盟-152900,阿里-542500,定安县-469025,安康-610900,安庆-340800,鞍山-210300,安顺-520400,安阳-410500";

		String areaNameListStrB = "白城-220800,百色-451000,白沙-469030,白山-220600,白银-620400,保定-130600,宝鸡-610300,保山-530500,保亭-469035,包头-150200,巴彦淖尔市-150800,巴音郭楞-652800,巴中-511900,北海-450500,北京-110000,蚌埠-340300,本溪-210500,毕节-522400,滨州-371600,博尔塔拉-652700,亳州-341600";

		String areaNameListStrC = "沧州-130900,长白山-220900,长春-220100,常德-430700,昌都-542100,昌吉-652300,昌江-360202,长沙-430100,长治-140400,常州-320400,巢湖-341400,朝阳-110105,潮州-445100,承德-130800,成都-510100,澄迈县-469027,郴州-431000,赤峰-150400,池州-341700,重庆-500000,楚雄-532300,滁州-341100,崇左-451400";

		String areaNameListStrD = "大理-532900,大连-210200,丹东-210600,儋州-469003,大庆-230600,大同-140200,大兴安岭-232700,达州-511700,德宏-533100,德阳-510600,德州-371400,定西-621100,迪庆-533400,东方-469007,东莞-447000,东营-370500";

		String areaNameListStrE = "鄂尔多斯-150600,恩施-422800,鄂州-420700";

		String areaNameListStrF = "防城港-450600,佛山-440600,抚顺-210400,阜新-210900,阜阳-341200,福州-350100,抚州-361000";

		String areaNameListStrG = "甘南-230225,赣州-360700,甘孜-513300,广安-511600,广元-510800,广州-440100,贵港-450800,桂林-450300,贵阳-520100,果洛-632600,固原-640400";

		String areaNameListStrH = "海北-632200,海东-632100,海口-460100,海南藏族-632500,海西-632800,哈密-652200,邯郸-130400,杭州-330100,汉中-610700,哈尔滨-230100,鹤壁-410600,河池-451200,合肥-340100,鹤岗-230400,黑河-231100,衡水-131100,衡阳-430400,和田-653200,河源-441600,菏泽-371700,贺州-451100,红河-532500,洪湖市-421083,淮安-320800,淮北-340600,怀化-431200,淮南-340400,黄冈-421100,黄南-632300,黄山-341000,黄石-420200,呼和浩特-150100,惠州-441300,葫芦岛-211400,呼伦贝尔-150700,湖州-330500";

		String areaNameListStrJ = "佳木斯-230800,吉安-360800,江门-440700,焦作-410800,嘉兴-330400,嘉峪关-620200,揭阳-445200,吉林-220000,济南-370100,金昌-620300,晋城-140500,景德镇-360200,荆门-420800,荆州-421000,金华-330700,济宁-370800,晋中-140700,锦州-210700,九江-360400,酒泉-620900,鸡西-230300,济源-410881";

		String areaNameListStrK = "开封-410200,喀什-653100,克拉玛依-650200,克孜勒苏柯尔克孜-653000,昆明-530100";

		String areaNameListStrL = "来宾-451300,莱芜-371200,廊坊-131000,兰州-620100,拉萨-540100,乐东-469033,乐山-511100,凉山-513400,连云港-320700,聊城-371500,辽阳-211021,辽源-220400,丽江-530700,临沧-530900,临汾-141000,临高县-469028,陵水-469034,临夏-622900,临沂-371300,林芝-542600,丽水-331100,六安-341500,六盘水-520200,柳州-450200,陇南-621200,龙岩-350800,娄底-431300,漯河-411100,洛阳-410300,泸州-510500,吕梁-141100";

		String areaNameListStrM = "马鞍山-340500,茂名-440900,眉山-511181,梅州-441400,绵阳-510700,牡丹江-231000";

		String areaNameListStrN = "南昌-360100,南充-511300,南京-320100,南宁-450100,南平-350700,南通-320600,南阳-411300,那曲-542400,内江-511000,宁波-330200,宁德-350900,怒江-533300";

		String areaNameListStrP = "盘锦-211100,攀枝花-510400,平顶山-410400,平凉-620800,萍乡-360300,普洱-530800,莆田-350300,濮阳-410900";

		String areaNameListStrQ = "黔东南-522600,潜江-429005,黔南-522700,黔西南-522300,青岛-370200,庆阳-621000,清远-441800,秦皇岛-130300,钦州-450700,琼海-469002,琼中-469036,齐齐哈尔-230200,七台河-230900,泉州-350500,曲靖-530300,衢州-330800";

		String areaNameListStrR = "日喀则-542300,日照-371100";

		String areaNameListStrS = "三门峡-411200,三明-350400,三亚-460200,上海-310000,商洛-611000,商丘-411400,上饶-361100,山南-542200,汕头-440500,汕尾-441500,韶关-440200,绍兴-330600,邵阳-430500,神农架林区-429021,沈阳-210100,深圳-440300,石家庄-130100,十堰-420300,石嘴山-640200,双鸭山-230500,绥化-231200,遂宁-510900,朔州-140600,四平-220300,松原-220700,随州-421300,宿迁-321300,苏州-320500,宿州-341300";

		String areaNameListStrT = "泰安-370900,太原-140100,台州-331000,泰州-321200,唐山-130200,天津-120000,天门-429006,天水-620500,铁岭-211200,铜川-610200,通化-220500,通辽-150500,铜陵-340700,铜仁-522200,吐鲁番-652100,屯昌县-469026";

		String areaNameListStrW = "万宁-469006,潍坊-370700,威海-371000,渭南-610500,文昌-469005,文山-532600,温州-330300,乌海-150300,武汉-420100,芜湖-340200,乌兰察布市-150900,乌鲁木齐-650100,武威-620600,无锡-320200,五指山-469001,吴忠-640300,梧州-450400";

		String areaNameListStrX = "厦门-350200,西安-231005,襄樊-420600,湘潭-430300,湘西-433100,咸宁-421200,仙桃-429004,咸阳-610400,孝感-420900,锡林郭勒盟-152500,兴安盟-152200,兴城-211481,邢台-130500,西宁-630100,新乡-410700,信阳-411500,新余-360500,忻州-140900,西双版纳-532800,宣城-341800,许昌-411000,徐州-320300";

		String areaNameListStrY = "雅安-511800,延安-610600,延边-222400,盐城-320900,阳江-441700,阳泉-140300,扬州-321000,烟台-370600,宜宾-511500,宜昌-420500,宜春-360900,伊春-230700,伊犁-654000,银川-640100,营口-210800,鹰潭-360600,益阳-430900,永州-431100,岳阳-430600,玉林-450900,榆林-610800,运城-140800,云浮-445300,玉树-632700,玉溪-530400";

		String areaNameListStrZ = "枣庄-370400,张家界-430800,张家口-130700,张掖-620700,漳州-350600,湛江-440800,肇庆-441200,昭通-530600,郑州-410100,镇江-321100,中山-210202,周口-411600,舟山-330900,珠海-440400,驻马店-411700,株洲-430200,淄博-370300,自贡-510300,资阳-430902,遵义-520300,中卫-640500";

		// The letter passed to setList becomes the group of each Content. No group exists for I,
		// O, U or V.
		setList("A", areaNameListStrA.split(","));
		setList("B", areaNameListStrB.split(","));
		setList("C", areaNameListStrC.split(","));
		setList("D", areaNameListStrD.split(","));
		setList("E", areaNameListStrE.split(","));
		setList("F", areaNameListStrF.split(","));
		setList("G", areaNameListStrG.split(","));
		setList("H", areaNameListStrH.split(","));
		setList("J", areaNameListStrJ.split(","));
		setList("K", areaNameListStrK.split(","));
		setList("L", areaNameListStrL.split(","));
		setList("M", areaNameListStrM.split(","));
		setList("N", areaNameListStrN.split(","));
		setList("P", areaNameListStrP.split(","));
		setList("Q", areaNameListStrQ.split(","));
		setList("R", areaNameListStrR.split(","));
		setList("S", areaNameListStrS.split(","));
		setList("T", areaNameListStrT.split(","));
		setList("W", areaNameListStrW.split(","));
		setList("X", areaNameListStrX.split(","));
		setList("Y", areaNameListStrY.split(","));
		setList("Z", areaNameListStrZ.split(","));
	}
	

    
	/**
	 * Fills the flight-city list the same way, with three-letter airport codes. "西安/咸阳-XIY" still
	 * splits into two parts, because only "-" separates name and code.
	 */
	private static void InitAirCity(){
		String areaNameListStrA="阿克苏-AKU,阿勒泰-AAT,安康-AKA,鞍山-AOG,安庆-AQG,安顺-AVA,安阳-AYN,阿里昆莎-NGQ,奥托佩尼-OTP,阿尔山-YIE";
		String areaNameListStrB="百色-AEB,包头-BAV,蚌埠-BFU,北海-BHY,博乐-BPL,保山-BSD,北京南苑-NAY,北京首都-PEK,巴彦淖尔-RLK";
		String areaNameListStrC="昌都-BPX,常德-CGD,长春-CGQ,朝阳-CHG,赤峰-CIF,长治-CIH,重庆-CKG,长海-CNI,长沙-CSX,成都-CTU,常州-CZX,长白山-NBS";
		String areaNameListStrD="大同-DAT,达县-DAX,丹东-DDG,东莞-DGM,迪庆-DIG,大连-DLC,大理-DLU,敦煌-DNH,东营-DOY,大庆-DQA";
		String areaNameListStrE="鄂尔多斯-DSN,恩施-ENH,二连浩特-ERL";
		String areaNameListStrF="福州-FOC,阜阳-FUG,佛山-FUO,富蕴-FYN";
		String areaNameListStrG="广州-CAN,广汉-GHN,格尔木-GOQ,广元-GYS,固原-GYU,赣州-KOW,贵阳-KWE,桂林-KWL";
		String areaNameListStrH="海口-HAK,邯郸-HDG,黑河-HEK,呼和浩特-HET,合肥-HFE,杭州-HGH,黄骅-HHA,淮安-HIA,怀化-HJJ,海拉尔-HLD,哈密-HMI,衡阳-HNY,哈尔滨-HRB,和田-HTN,惠州-HUZ,汉中-HZG,黄山-TXN";
		String areaNameListStrJ="酒泉-CHW,景德镇-JDZ,加格达奇-JGD,嘉峪关-JGN,井冈山-JGS,金昌-JIC,吉林-JIL,九江-JIU,佳木斯-JMU,济宁-JNG,锦州-JNZ,鸡西-JXA,九寨沟-JZH,吉安-KNC,荆州-SHS,揭阳-SWA,济南-TNA";
		String areaNameListStrK="库车-KCA,康定-KGT,喀什-KHG,喀纳斯-KJI,昆明-KMG,库尔勒-KRL,克拉玛依-KRY";
		String areaNameListStrL="黎平-HZH,连城-LCX,兰州-LHW,丽江-LJG,荔波-LLB,临沧-LNJ,拉萨-LXA,洛阳-LYA,连云港-LYG,临沂-LYI,柳州-LZH,泸州-LZO,林芝-LZY";
		String areaNameListStrM="芒市-LUM,牡丹江-MDG,绵阳-MIG,梅县-MXZ,满洲里-NZH,漠河-OHE";
		String areaNameListStrN="南昌-KHN,南充-NAO,宁波-NGB,南京-NKG,南宁-NNG,南阳-NNY,南通-NTG";
		String areaNameListStrP="蓬莱-PNJ,攀枝花-PZI";
		String areaNameListStrQ="且末-IQM,庆阳-IQN,黔江-JIQ,泉州晋江-JJN,衢州-JUZ,齐齐哈尔-NDG,青岛-TAO,秦皇岛-SHP";
		String areaNameListStrR="日喀则-RKZ";
		String areaNameListStrS="上海浦东-PVG,上海虹桥-SHA,沈阳-SHE,石家庄-SJW,三亚-SYX,苏州-SZV,深圳-SZX,思茅-SYM";
		String areaNameListStrT="台州-HYN,塔城-TCG,腾冲-TCZ,铜仁-TEN,通辽-TGO,天水-THQ,吐鲁番-TLQ,通化-TNH,天津-TSN,唐山-TVS,太原-TYN";
		String areaNameListStrW="吴忠-CTO,乌鲁木齐-URC,潍坊-WEF,威海-WEH,芜湖-WHU,文山-WNH,温州-WNZ,乌海-WUA,武汉-WUH,武夷山-WUS,五台山-WUT,无锡-WUX,梧州-WUZ,万州-WXN";
		String areaNameListStrX="兴义-ACX,西双版纳-JHG,新源那拉提-NLT,兴城-XEN,襄樊-XFN,西昌-XIC,锡林浩特-XIL,西安/咸阳-XIY,厦门-XMN,西宁-XNN,徐州-XUZ";
		String areaNameListStrY="延安-ENY,银川-INC,伊春-LDS,永州-LLF,宜宾-YBP,运城-YCU,宜昌-YIH,伊宁-YIN,义乌-YIW,延吉-YNJ,烟台-YNT,盐城-YNZ,扬州-YTY,玉树-YUS,榆林-UYN";
		String areaNameListStrZ="郑州-CGO,张家界-DYG,舟山-HSN,张掖-YZY,昭通-ZAT,湛江-ZHA,中卫-ZHY,珠海-ZUH,遵义-ZYI";

		
		// Uses setairList, which writes aircontent_list instead of content_list.
		setairList("A",areaNameListStrA.split(","));
		setairList("B",areaNameListStrB.split(","));
		setairList("C",areaNameListStrC.split(","));
		setairList("D",areaNameListStrD.split(","));
		setairList("E",areaNameListStrE.split(","));
		setairList("F",areaNameListStrF.split(","));
		setairList("G",areaNameListStrG.split(","));
		setairList("H",areaNameListStrH.split(","));
		setairList("J",areaNameListStrJ.split(","));
		setairList("K",areaNameListStrK.split(","));
		setairList("L",areaNameListStrL.split(","));
		setairList("M",areaNameListStrM.split(","));
		setairList("N",areaNameListStrN.split(","));
		setairList("P",areaNameListStrP.split(","));
		setairList("Q",areaNameListStrQ.split(","));
		setairList("R",areaNameListStrR.split(","));
		setairList("S",areaNameListStrS.split(","));
		setairList("T",areaNameListStrT.split(","));
		setairList("W",areaNameListStrW.split(","));
		setairList("X",areaNameListStrX.split(","));
		setairList("Y",areaNameListStrY.split(","));
		setairList("Z",areaNameListStrZ.split(","));
	}
	
	/**
	 * Adds a Content(key, name, code) for each entry that splits on "-" into exactly two non-empty
	 * parts. Entries with no dash, or with extra dashes, are skipped.
	 */
	private static void setList(String key,String[] strarray){
		try{
			if(strarray==null || strarray.length<=0){
				return ;
			}
			for(int i=0; i<strarray.length; i++){
				String[] childstrarray=strarray[i].split("-");
				// For example, "北京-110000" gives name 北京 and code 110000, while "a-b-c" splits
				// into three parts and is dropped.
				if(childstrarray.length==2){
					String cityname=childstrarray[0];
					String citycode=childstrarray[1];
			    	boolean hasdata=((!cityname.equals(""))&(!citycode.equals("")));
			    	if(hasdata){//有数据
			    		Content item=new Content(key,cityname,citycode);
				    	content_list.add(item);
			    	}
				}
			}
		}catch(Exception e){
			// On an exception the whole list is replaced by an empty one, discarding groups added
			// by earlier setList calls.
			content_list=new ArrayList<Content>();
		}
	}
	
	/**
	 * Same parsing as setList but for aircontent_list. An exception here empties the flight-city
	 * list.
	 */
	private static void setairList(String key,String[] strarray){
		try{
			if(strarray==null || strarray.length<=0){
				return ;
			}
			for(int i=0; i<strarray.length; i++){
				String[] childstrarray=strarray[i].split("-");
				if(childstrarray.length==2){
					String cityname=childstrarray[0];
					String citycode=childstrarray[1];
			    	boolean hasdata=((!cityname.equals(""))&(!citycode.equals("")));
			    	if(hasdata){//有数据
			    		Content item=new Content(key,cityname,citycode);
				    	aircontent_list.add(item);
			    	}
				}
			}
		}catch(Exception e){
			aircontent_list=new ArrayList<Content>();
		}
	}

	public static List<Content> getCityList2(Context context){
		// Fills the cache on first use, when it is empty, and returns the shared list itself.
		// Changes made by one caller therefore show up for later callers.
		if(content_list.size()<1){
			InitCity2();
		}
		return content_list;
	}
	
	public static List<Content> getAirCityList(Context context){
		// Same lazy fill for the flight-city list, returning the shared aircontent_list.
		if(aircontent_list.size()<1){
			InitAirCity();
		}
		return aircontent_list;
	}

	/**
	 * 获取账户信息
	 */
	public void getAccountInfo(){
		// Reads the account profile without a password, using action noPassQueryAccount with the
		// session id and key. Success sends 20000 with getAccountInfo(). Failures send 50000, with
		// the server message for a non-success status.
		String Interface_Action_MethodName="noPassQueryAccount";//接口执行动作名称
        // One Message is created up front, and its what is set on the chosen path. Each path sends
        // it at most once, since an Android Message cannot be sent while already in use.
        Message msg=new Message();
        
		try {            
			
			StringBuffer finalverifyXML=new StringBuffer();
			String logname="无密码获取账户信息";
			
			new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
    		/************************BEGIN 参数获得*****************************/
    		String verifyXml=getVer(finalverifyXML);//验证对象xml
    		String requestXML=ObjectToXml.formatGetAccount(cloudServiceInfo.loginUserId,cloudServiceInfo.loginUserKey);//报文体
    		String finalcontentXml=requestXML;
    		requestXML=JieMe3DES.setData(requestXML);
    		String respType="xml";//返回类型			
    		
			String param="verify="+verifyXml+"&ver="+Interface_Version+"&action="+Interface_Action_MethodName+"&content="+requestXML+"&actionVer=V1.0&respType="+respType;//请求参数
            String http_url=cloudServiceInfo.getPlatURL("")+"/ims/control";			
			String responseXML=new HttpUtils().post(http_url, param);//返回XML字符串
			
			if(responseXML==null){
				msg.what=50000;
        		handler.sendMessage(msg);
			}else{
				responseXML=JieMe3DES.getData(responseXML);
				if(responseXML==null){
					msg.what=50000;
	        		handler.sendMessage(msg);
				}else{
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0", Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
					//解析返回xml，填入模型
					AccountInfoResponse response=ObjectToXml.parseGetAccount(responseXML);
					// A 0000 reply without account info counts as a failure: this check sends
					// 50000 before the status branches run.
					if("0000".equals(response.getStatus()) && response.getAccountInfo()==null){
						msg.what=50000;
		        		handler.sendMessage(msg);
					}else{
						String status = response.getStatus();
						if(status.equals("0000")){
							msg.what=20000;
							msg.obj=response.getAccountInfo();
							handler.sendMessage(msg);
						}else if(response.getStatus().equals("1017")){
							KeyFailForwardLogin(response.getMsg());
						}else{
							msg.what=50000;
							msg.obj=response.getMsg();
							handler.sendMessage(msg);
						}
					}
				}
			}
		} catch (Exception e) {
			msg.what=50000;
    		handler.sendMessage(msg);
		}
	}

	/**
	 * 修改用户信息
	 * @param am 修改后的账户信息
	 */
	public void alterAccountInfo(AlterAccount am){
		// Updates account details from an AlterAccount with action updateAccountInfo on
		// /ims/imscontrol. Success sends 2001 with the IServerResponse. Failures send 5001, with
		// the server message for a non-success status.
		String Interface_Action_MethodName="updateAccountInfo";//接口执行动作名称
		ObjectToXmlC4if5 c4if5=new ObjectToXmlC4if5();
        Message msg=new Message();
        
        try {
        	
        	StringBuffer finalverifyXML=new StringBuffer();
        	String logname="修改账户信息";
			
			new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
    		/************************BEGIN 参数获得*****************************/
    		String verifyXml=getVer(finalverifyXML);//验证对象xml
    		// Serialised with formatAlterAccount. The reply is read with parseAlterAccount, which
    		// recommendFriends and suggestSubmit also use for their status replies.
    		String requestXML=c4if5.formatAlterAccount(am);//具体交易报文xml
    		String finalcontentXml=requestXML;
    		requestXML=JieMe3DES.setData(requestXML);
    		String respType="xml";//返回类型
    		
			String param="verify="+verifyXml+"&ver="+Interface_Version+"&action="+Interface_Action_MethodName+"&content="+requestXML+"&actionVer=V1.0&respType="+respType;//请求参数
            String http_url=cloudServiceInfo.getPlatURL("")+"/ims/imscontrol";//url地址
			String responseXML=new HttpUtils().post(http_url, param);//返回XML字符串
			
			if(responseXML==null){
				msg.what=5001;
        		handler.sendMessage(msg);
			}else{
				responseXML=JieMe3DES.getData(responseXML);
				if(responseXML==null){
					msg.what=5001;
	        		handler.sendMessage(msg);
				}else{
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0", Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
					//解析返回xml，填入模型
					IServerResponse response=c4if5.parseAlterAccount(responseXML);
					if(response==null){
						msg.what=5001;
		        		handler.sendMessage(msg);
					}else{
						String status = response.getStatus();
						if(status.equals("0000")){
							msg.what=2001;//账户修改成功
							msg.obj=response;
							handler.sendMessage(msg);
						}else if(response.getStatus().equals("1017")){
							KeyFailForwardLogin(response.getMsg());
						}else{
							msg.what=5001;
							msg.obj=response.getMsg();
							handler.sendMessage(msg);
						}
					}
				}
			}
		} catch (Exception e) {
			msg.what=5001;
    		handler.sendMessage(msg);
		}
	}

	/**
	 * 撤单
	 * @param spiid  平台地址标识
	 * @param request_ModOrderStatus 撤单请求
	 */
	public void cancleOrder(String spiid,Request_ModOrderStatus request_ModOrderStatus){
		// Cancels an order by posting Request_ModOrderStatus data to "ics-mweb/ModOrderStatus" on
		// the server chosen by spiid, without 3DES or a verify parameter. The reply is parsed
		// directly. operFlag "0" sends 8008 with the Response_ModOrderStatus, and every other
		// outcome sends 8009 with no obj.
		Message msg=new Message();
		try {
			StringBuffer finalverifyXML=new StringBuffer();
			String logname="撤单";
			
    		String verifyXml=getVer(finalverifyXML);//验证对象xml
    		String app_id="";
    		String ownbiz_id="";
    		// app_id and ownbiz_id are sent empty, and orderFrom is the fixed value "4".
    		String orderFrom="4";
    		
			String param="app_id="+app_id+"&ownbiz_id="+ownbiz_id+"&orderFrom="+orderFrom+"&content="+Request_ModOrderStatusSupport.formatOrderBill(request_ModOrderStatus);//请求参数
            String http_url=cloudServiceInfo.getPlatURL(spiid)+"ics-mweb/ModOrderStatus";//url地址
			Log.i("CTAG", "撤单开始  url="+http_url+"  param="+param);

			// Passes 60000 as both HttpUtils.post arguments.
			String responseXML=new HttpUtils().post(http_url, param,60000,60000);//返回XML字符串
			
			Log.i("CTAG", "撤单结束 responseXML="+responseXML);

			if(responseXML==null){
				msg.what=8009;
        		handler.sendMessage(msg);				
				return;
			}
				
			if(responseXML==null){
				msg.what=8009;
        		handler.sendMessage(msg);
			}else{
				loginfo.startTime(http_url, logname, Interface_Version, "V1.0", "", finalverifyXML, param, responseXML);
				//解析返回xml，填入模型
				Response_ModOrderStatus response_OrderBill=Response_ModOrderStatusSupport.parseOrderBill(responseXML);
				if(response_OrderBill==null){
					msg.what=8009;
	        		handler.sendMessage(msg);
				}else{
					// A reply whose operFlag is null throws on equals and ends in the catch as
					// 8009.
					if(response_OrderBill.getOperFlag().equals("0")){
						msg.what=8008;//撤单成功
						msg.obj=response_OrderBill;
						handler.sendMessage(msg);
					}else{
						msg.what=8009;	//撤单失败
						handler.sendMessage(msg);
					}		
				}
			}
		} catch (Exception e) {
			msg.what=8009;
    		handler.sendMessage(msg);
		}
	}

	
	/**
	 * 推荐好友
	 * @param friendMobile 好友手机号
	 */
	public void recommendFriends(String friendMobile) {
		// Sends a friend's phone number with action recommendFriend. Success sends 86000 with no
		// obj. Failures send 87000, carrying the server message for a non-success status.
		String Interface_Action_MethodName="recommendFriend";
		ObjectToXmlC4if5 dxl = new ObjectToXmlC4if5();
		String string_response = "";
		//处理消息信息
		Message msg = new Message();
		try {
			StringBuffer finalverifyXML=new StringBuffer();
			String logname="推荐好友";
			
			String verifyXml = getVer(finalverifyXML);
			/**
			 * 请求的数据内容
			 */
			String requestXML = ObjectToXml.formatRecommendFriends(friendMobile);
			String finalcontentXml=requestXML;
			// 加密
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="
					+ "V1.0" + "&respType=" + respType;
			String http_url = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			string_response = new HttpUtils().post(http_url, param);
			if (string_response == null) {
				msg.what = 87000;
			    handler.sendMessage(msg);
			} else {
				//解密
				string_response = JieMe3DES.getData(string_response);
				if (string_response == null) {
					msg.what = 87000;
				    handler.sendMessage(msg);
				} else {
					//记录日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",Interface_Action_MethodName,
							finalverifyXML, finalcontentXml, string_response);
					// The reply is parsed with parseAlterAccount, which is used here for its
					// status and message.
					IServerResponse savebankCardRes = dxl.parseAlterAccount(string_response);
					if (savebankCardRes==null) {
						msg.what = 87000;
					    handler.sendMessage(msg);
					}else{
						String status=savebankCardRes.getStatus();
						if(status.equals("0000")){
							msg.what = 86000;
						    handler.sendMessage(msg);
						}else if (savebankCardRes.getStatus().equals("1017")) {
					        KeyFailForwardLogin(savebankCardRes.getMsg());
				        }else{
						    msg.what = 87000;
						    msg.obj=savebankCardRes.getMsg();
						    handler.sendMessage(msg);
					    } 
					}
				}
			}
		} catch (Exception e) {
			msg.what = 87000;
		    handler.sendMessage(msg);
		}
	}
	
	/**
	 * 意见反馈
	 * @param title 标题
	 * @param content 内容
	 */
	public void suggestSubmit(String title,String content) {
		// Submits a feedback title and body with action insertSuggestFeedback. Success sends 84000
		// with no obj. Failures send 85000, with the server message for a non-success status.
		String Interface_Action_MethodName="insertSuggestFeedback";
		ObjectToXmlC4if5 dxl = new ObjectToXmlC4if5();
		String string_response = "";
		//处理消息信息
		Message msg = new Message();
		try {
            StringBuffer finalverifyXML=new StringBuffer();
			String logname="意见反馈";
			
			String verifyXml = getVer(finalverifyXML);
			/**
			 * 请求的数据内容
			 */
			String requestXML = ObjectToXml.formatSuggestMessage(title, content);
			String finalcontentXml=requestXML;
			// 加密
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML + "&actionVer="
					+ "V1.0" + "&respType=" + respType;
			String http_url = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			string_response = new HttpUtils().post(http_url, param);
			if (string_response == null) {
				msg.what = 85000;
			    handler.sendMessage(msg);
			} else {
				//解密
				string_response = JieMe3DES.getData(string_response);
				if (string_response == null) {
					msg.what = 85000;
				    handler.sendMessage(msg);
				} else {
					//记录日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",Interface_Action_MethodName,
							finalverifyXML, finalcontentXml, string_response);
					// This method reuses the same status-and-message parser as alterAccountInfo.
					IServerResponse savebankCardRes = dxl.parseAlterAccount(string_response);
					if (savebankCardRes==null) {
						msg.what = 85000;
					    handler.sendMessage(msg);
					}else{
						String status=savebankCardRes.getStatus();
						if(status.equals("0000")){
							msg.what = 84000;
						    handler.sendMessage(msg);
						}else if (savebankCardRes.getStatus().equals("1017")) {
					        KeyFailForwardLogin(savebankCardRes.getMsg());
				        }else{
						    msg.what = 85000;
						    msg.obj=savebankCardRes.getMsg();
						    handler.sendMessage(msg);
					    } 
					}
				}
			}
		} catch (Exception e) {
			msg.what = 85000;
		    handler.sendMessage(msg);
		}
	}
	//交易渠道返回值
	public static String getTransChannel(String str) {
		// Maps channel codes "101", "201", "301", "401" and "701" to display names, "" to "", and
		// anything else to "未知". A null code throws.
		String returnstr="未知";
		if (str.equals("101")) {
			returnstr="银达";
		}else if (str.equals("201")) {
			returnstr="拉卡拉";
		}else if (str.equals("301")) {
			returnstr="瑞通卡";
		}else if (str.equals("401")) {
			returnstr="新疆旅游卡";
		}else if (str.equals("701")) {
			returnstr="通用积分卡";
		}else if (str.equals("")) {
			returnstr="";
		}
		return returnstr;
	}

	/**
	 * 获取个人信息二维码
	 */
	public void getUserQrCode(UserQrCodeRequest request) {
		// Requests the user's QR code with action getUserQrCode. Success sends 1000 with only the
		// image path string from the reply's QR info. Failures send -1000 with obj null.
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取个人信息二维码";
		String Interface_Action_MethodName="getUserQrCode";
		String verifyXml = getVer(finalverifyXML);
	    /**
		 * 请求的数据内容
		 */
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.userQrCodeRequestToXml(request);// object转xml
		// An XML declaration is prepended before encryption, so the server receives a full
		// document and the log entry shows it too.
		requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
		String finalcontentXml=requestXML;
		// 加密
		requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName
				+ "&content=" + requestXML + "&actionVer="
				+ "V1.0" + "&respType=" + respType;
	    try {
	    	String http_url = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				QrCodeResponse respone = oxl.getXmlTouserQrCodeResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
							Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);	
					if (respone.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(1000);
						msg.obj=respone.getQRCodeInfo().getQrCodeImgPath();
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					}else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	public void getBarCode(BarCodeRequest request) {
		// Requests the dynamic barcode with action getUserBarCode, following the getUserQrCode
		// flow. Success sends 1000 with the reply's barcode info object, and failures send -1000
		// with obj null.
		String Interface_Action_MethodName="getUserBarCode";
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取动态识别码(条形码)";
		String verifyXml = getVer(finalverifyXML);
	    /**
		 * 请求的数据内容
		 */
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.barCodeRequestToXml(request);// object转xml
		requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
		String finalcontentXml=requestXML;
		// 加密
		requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName
				+ "&content=" + requestXML + "&actionVer="
				+ "V1.0" + "&respType=" + respType;
	    try {
	    	String http_url = cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				BarCodeResponse respone = oxl.getXmlToBarCodeResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
							Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);
					if (respone.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(1000);
						msg.obj=respone.getBarCodeInfo();
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	 /**
     * 获取常旅客列表
     * */
    
	public void searchRegistrant(SearchRegistrantRequest request) {
		// Lists frequent flyers with action queryFreqFlyer. The request follows the platform
		// pattern but goes to a fixed flight-service address written in the method, not one from
		// cloudServiceInfo. Success sends 1000 with the flyer list, and failures send -1000.
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="机票常旅客查询";
		String Interface_Action_MethodName="queryFreqFlyer";
		String verifyXml = getVer(finalverifyXML);
	    /**
		 * 请求的数据内容
		 */
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.searchRegistrantRequestToXml(request);// object转xml
		requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
		String finalcontentXml=requestXML;
		// 加密
		requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
				+ "&action=" + Interface_Action_MethodName
				+ "&content=" + requestXML + "&actionVer="
				+ "V1.0" + "&respType=" + respType;
	    try {
	    	// The address is hardcoded in each of the four frequent-flyer methods, so moving the
	    	// server means editing all four.
	    	String http_url = "http://flights.example:8888/iFlightServer/freqFlyer";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				SearchRegistrantResponse respone = oxl.searchRegistrantResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
				          Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);
					if (respone.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(1000);
						msg.obj=respone.getFreqFlyerList();
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	 /**
     * 增加常旅客
     * */
	public void addRegistrant(RegistrantRequest request) {
	    // Adds a frequent flyer with action insertFreqFlyer at the same fixed address. Success
	    // sends 2000 with no obj, and failures send -1000.
	    StringBuffer finalverifyXML=new StringBuffer();
	    String logname="机票增加常旅客";
	    String Interface_Action_MethodName="insertFreqFlyer";
	    String verifyXml = getVer(finalverifyXML);
	    /**
	     * 请求的数据内容
	     */
	    ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
	    String requestXML = oxl.registrantRequestToXml(request);// object转xml
	    requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
	    String finalcontentXml=requestXML;
	    // 加密
	    requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
			+ "&action=" + Interface_Action_MethodName
			+ "&content=" + requestXML + "&actionVer="
			+ "V1.0" + "&respType=" + respType;
	    try {
	    	String http_url = "http://flights.example:8888/iFlightServer/freqFlyer";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				RegistrantResponse respone = oxl.registrantResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
				          Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);
					if (respone.getStatus().equals("0000")) {
						// Add, update and delete succeed with 2000, 3000 and 4000 respectively but
						// share -1000 for failure. A Handler serving all three can tell which one
						// succeeded but not which one failed.
						Message msg = handler.obtainMessage(2000);
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	/**
     * 修改常旅客
     * */
	public void resetRegistrant(RegistrantRequest request) {
	    // Updates a frequent flyer with action updateFreqFlyer, using the same
	    // registrantRequestToXml and registrantResponsePath as addRegistrant. Success sends 3000.
	    StringBuffer finalverifyXML=new StringBuffer();
	    String logname="机票修改常旅客";
	    String Interface_Action_MethodName="updateFreqFlyer";
	    String verifyXml = getVer(finalverifyXML);
	    /**
	     * 请求的数据内容
	     */
	    ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
	    String requestXML = oxl.registrantRequestToXml(request);// object转xml
	    requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
	    String finalcontentXml=requestXML;
	    // 加密
	    requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
			+ "&action=" + Interface_Action_MethodName
			+ "&content=" + requestXML + "&actionVer="
			+ "V1.0" + "&respType=" + respType;
	    try {
	    	String http_url = "http://flights.example:8888/iFlightServer/freqFlyer";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				RegistrantResponse respone = oxl.registrantResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
				          Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);
					if (respone.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(3000);
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}
	
	/**
     * 删除常旅客
     * */
	public void deleteRegistrant(DeleteRegistrantRequset request) {
	    // Deletes a frequent flyer with action deleteFreqFlyer from a DeleteRegistrantRequset.
	    // Success sends 4000, and failures send -1000.
	    StringBuffer finalverifyXML=new StringBuffer();
	    String logname="机票删除常旅客";
	    String Interface_Action_MethodName="deleteFreqFlyer";
	    String verifyXml = getVer(finalverifyXML);
	    /**
	     * 请求的数据内容
	     */
	    ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
	    String requestXML = oxl.deleteRegistrantRequestToXml(request);// object转xml
	    requestXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+requestXML;
	    String finalcontentXml=requestXML;
	    // 加密
	    requestXML = JieMe3DES.setData(requestXML);
	    String respType = "xml";
	    String param = "verify=" + verifyXml + "&ver=" + Interface_Version
			+ "&action=" + Interface_Action_MethodName
			+ "&content=" + requestXML + "&actionVer="
			+ "V1.0" + "&respType=" + respType;
	    try {
	    	String http_url = "http://flights.example:8888/iFlightServer/freqFlyer";
	    	String string_response = new HttpUtils().post(http_url, param);
	    	if (string_response == null) {
				Message msg = handler.obtainMessage(-1000);
				handler.sendMessage(msg);
			} else {
				// 解密
				string_response = JieMe3DES.getData(string_response);
				RegistrantResponse respone = oxl.registrantResponsePath(string_response);
				if (respone==null) {
					Message msg = handler.obtainMessage(-1000);
					handler.sendMessage(msg);
				} else {
					// 保存日志
					loginfo.startTime(http_url, logname, Interface_Version, "V1.0",
				          Interface_Action_MethodName, finalverifyXML, finalcontentXml, string_response);
					if (respone.getStatus().equals("0000")) {
						Message msg = handler.obtainMessage(4000);
						handler.sendMessage(msg);
					} else if (respone.getStatus().equals("1017")) {
						KeyFailForwardLogin(respone.getMsg());
					} else {
						Message msg = handler.obtainMessage(-1000);
						handler.sendMessage(msg);
					}	
				}
			} 
	    } catch (IOException e) {
			e.printStackTrace();
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}

}
