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

/**
 * Wraps each platform action as a form POST of verify, ver, action, 3DES-encrypted content,
 * actionVer and respType. Each method blocks on HTTP, so it must not run on the main thread, and
 * it reports its result only as a handler message, through loginFails or loginSucess, or through
 * KeyFailForwardLogin.
 */
public class HttpWebServices {
	
	public Button btn = null;
	public PayListForm paylistform=null;
	public static final boolean ISERVERDEBUG=false;
	
	/**
	 * Each action key has a ...VALUE display label after it, except CHANGEUSERNAME, which has
	 * none.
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
	public static final String CHUANGJIANORDER="CHUANGJIANORDER";//卡充值订单
	public static final String CHUANGJIANORDERVALUE="创建订单";
	public static final String JIFENCARDYUE="JIFENCARDYUE";//积分卡余额
	public static final String JIFENCARDYUEVALUE="查询积分余额";
	
	
	private static List<Content> aircontent_list=new ArrayList<Content>();
	private static List<Content> content_list=new ArrayList<Content>();
	
	/**
	 * Sent as ver on every request; actionVer is a separate per-action version.
	 */
	private static String Interface_Version = "V1.0";
	private static String XingJiang_Meeting="XingJiang";
	private final String actionVer = "V1.0";
	
	LogInfo loginfo=new LogInfo();
	private String defaultutransactionId="2013011716110001";
	private Handler handler;
	
	/**
	 * The handler must not be null, since every method posts its result to it.
	 */
	public HttpWebServices(Handler handler) {
		this.handler = handler;
		// The pattern gives 23 characters, so the id is 24 characters long with the trailing "1";
		// it uses the device's default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		String time11 = df.format(Calendar.getInstance().getTime());
		defaultutransactionId=time11+"1";
	}
	
	
	/**
	 *  调用登录webService 验证用户的用户名和密码
	 */
	public void login(String account, String password) {
		  String Interface_Action_MethodName ="queryAccount";
		  String logname="登录";
		  StringBuffer finalverifyXML=new StringBuffer();
		try {
			
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			String time11 = df.format(Calendar.getInstance().getTime());
			
			LoginRequest request = new LoginRequest();
			// 11位纯数字按手机号登录，否则按帐户名登录
			try {
				// An account of exactly 11 characters is tried as a mobile number; parseLong
				// throws if it is not all digits, and the catch below then resends it as an
				// account name.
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
			// The plain XML is kept for the log because requestXML is replaced by its encrypted
			// form.
			String finalcontentXml=requestXML;
			requestXML = JieMe3DES.setData(requestXML);
			String respType = "xml";

			// The values are joined as they are, with no URL encoding in this method; content
			// carries the 3DES output and not the plain XML.
			String param = "verify=" + verifyXml 
					 + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName
					+ "&content=" + requestXML+"&actionVer="+actionVer
					+ "&respType=" + respType;
			// Login posts to /ims/control; the collection and recharge calls use /ims/imscontrol.
			String http_url = cloudServiceInfo.getPlatURL("") + "/ims/control";
			HttpUtils http = new HttpUtils();
			String responseXML = http.post(http_url, param);
			// A failure at any stage, whether no HTTP reply, a reply that does not decrypt, or
			// unparsable XML, ends in loginFails with an empty message.
			if(responseXML==null){
				loginFails(LOGIN, "");
			}else{
			responseXML= JieMe3DES.getData(responseXML);
			if(responseXML==null){
				loginFails(LOGIN, "");
			}else{
			// The log is written only once a reply has decrypted; earlier failures leave no log
			// entry.
			loginfo.startTime(http_url, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
			
			LoginResponse response = ObjectToXml.LoginDecodeXmlToObject(responseXML);
			if (response == null) {
				loginFails(LOGIN, "");
			} else {
				String status =  response.getStatus();
				// "0000" is success; 3001 and 3002 get fixed texts; any other status shows the
				// server's msg.
				if (status.equals("0000")) {
					// Only a bindFlag of exactly "1" counts as bound; any other value clears
					// isbinder.
					if (response.getAccount().getBindFlag().equals("1")) {
						cloudServiceInfo.isbinder=true;
					} else {
						cloudServiceInfo.isbinder=false;
					}
					// The shared cloudServiceInfo fields are filled before loginSucess, so
					// whatever runs on success already sees the new account data.
					cloudServiceInfo.loginPhoneNo=response.getAccount().getMobilePhone();
					cloudServiceInfo.loginUserName=response.getAccount().getUserName();
					cloudServiceInfo.loginacountName=response.getAccount().getAccountName();
					cloudServiceInfo.loginUserId=response.getAccount().getAccountId();
					cloudServiceInfo.loginUserKey=response.getAccount().getAccountKey();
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
		StringBuffer finalverifyXML =new StringBuffer();
		String logname="收藏商铺";
		 String  Interface_Action_MethodName ="addCollect";
		// The same buffer given to getVer is later passed to the log with the request.
		String verifyXml = getVer(finalverifyXML);
		// This local V2.0 hides the V1.0 field for this call and for its log entry.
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
		 try {
			String httpurl= cloudServiceInfo.getPlatURL("") + "/ims/imscontrol";
			HttpUtils http = new HttpUtils();
			Log.i("TAG", "收藏商城 连接网络开始");
			String responseXML = http.post(httpurl, param);
			Log.i("TAG", "收藏商城 responseXML="+responseXML);
			if(responseXML==null){
				// This 501 has no obj, but other 501 replies carry a text, so the receiver must
				// allow msg.obj to be null.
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
					// Status 1017 goes to KeyFailForwardLogin, and the handler gets no 201 or 501
					// message.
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
		StringBuffer finalverifyXML =new StringBuffer();
		String logname="取消收藏商铺";
		  String  Interface_Action_MethodName ="cancelCollect";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.collectionShopToXML(_collectionshop);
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
				Message msg = handler.obtainMessage(501);
				msg.obj="取消收藏失败，请稍后重试";
				handler.sendMessage(msg);
			}else{
				responseXML= JieMe3DES.getData(responseXML);
				loginfo.startTime(httpurl, logname, Interface_Version, actionVer,Interface_Action_MethodName, finalverifyXML,finalcontentXml, responseXML);
				
				IServerResponse respone = oxl.xmlToCollectionShop(responseXML);
				if (respone == null) {
					// Unlike the other 501 replies from this method, this one has no obj.
					Message msg = handler.obtainMessage(501);
					handler.sendMessage(msg);	
				}else if (respone.getStatus().equals("0000")) {
					// 202 marks a cancel success, apart from 201 for an add, so one handler can
					// tell them apart.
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
		StringBuffer finalverifyXML =new StringBuffer();
		  String logname="获取收藏商铺列表";
		  String  Interface_Action_MethodName ="queryCollectList";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl=new ObjectToXmlC4if5();
		String requestXML =oxl.collectionShopListToXML(basePageForm);
		String finalcontentXml=requestXML;
		requestXML = JieMe3DES.setData(requestXML);
		String respType = "xml";
		// The list action is sent as V2.0; the field still holds V1.0.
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
				// List failures use 505, not 501, and carry the server text only when the server
				// replied with a status.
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
				// Recharge failures reuse loginFails with the CHUANGJIANORDER key, while success
				// posts 200 with the response object.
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
		StringBuffer finalverifyXML=new StringBuffer();
		  String logname="获取商铺详细信息";
		  // The server address here comes from getPlatURL(type), not getPlatURL(""), and no slash
		  // is added before ics-mweb, unlike the /ims paths.
		  String  Servlet_Url= cloudServiceInfo.getPlatURL(type) + "ics-mweb/MerchantManage";
		  String  Interface_Action_MethodName ="queryMcDetail";
		String verifyXml = getVer(finalverifyXML);
		ObjectToXmlC4if5 oxl=new ObjectToXmlC4if5();
		McDetailRequest request=new McDetailRequest();
		request.setMcId(mcId);
		// A second ObjectToXmlC4if5 builds the request, and oxl parses the reply.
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
					// This 505 carries no obj; the status and message are only logged.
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
	
}
