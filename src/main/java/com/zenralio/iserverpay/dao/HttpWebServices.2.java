package com.zenralio.iserverpay.dao;
import android.os.Handler;
import android.os.Message;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.UpompForm;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.c4if5.ApplyNewCardForm;
import com.zenralio.iserverpay.form.c4if5.CardBalanceForm;
import com.zenralio.iserverpay.form.c4if5.CardPriceRequest;
import com.zenralio.iserverpay.form.c4if5.CardPriceResponse;
import com.zenralio.iserverpay.form.c4if5.CardTypeRequest;
import com.zenralio.iserverpay.form.c4if5.CardTypeResponse;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.OrderInfoRequest;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HttpWebServices {
    LogInfo loginfo = null;
	private Handler handler; //界面回调消息处理对象
	private final String actionVer;
	private static String Interface_Version = "V1.0";
	/**
	 * 获取卡类型对应的卡面额
	 * @param cardType	卡类型
	 */
	public void GetCardTypePricesList(String cardType){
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
    	String Interface_Action_MethodName = "bankCardBinding";// 设定接口调用方法名
        try {
            StringBuffer finalverifyXML = new StringBuffer(); // 构造认证码所需要的数据集合
            String actionVer = "V1.1.20140326";// 接口版本号
            String logname = "向平台获取订单号及商户号 成功后向银联插件跳转（银行卡绑定）";
            new SimpleDateFormat("yyyyMMddHHmmssSSS")
                    .format(Calendar.getInstance().getTime());
            String verifyXml = getVer(finalverifyXML);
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
                            UpompForm upompForm=new UpompForm();
                            upompForm.setMerchantId(response.getExta());  //商户代码
                            upompForm.setMerchantOrderId(response.getExtb()); //订单号
                            upompForm.setMerchantOrderTime(response.getExtd()); //订单时间
                            upompForm.setSign(response.getExtc()); //签名
                            upompForm.setTn(response.getExta()); //tn模式

                            ObjectToXml.upompEncodeObjectToXml(upompForm);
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
            GetydrhPaymentFails("与银联通信失败");
        }
    }
        
	
    /**
     * 检测升级
     * @param request 版本信息
     */
    public void ValidateVersion(VersionForm request){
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
            new HttpUtils().post(httpurl, param);
        }catch (Exception e) {
        	loginFails("LOGIN", "");
        }
    }
}
