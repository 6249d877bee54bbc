/*
 * Collects deployment constants for the payment app (service addresses, ports, app ids and product
 * codes) together with mutable static state for the logged-in user and a few helpers. The routing
 * helpers compare an app id or product code against fixed groups of these constants and return a
 * base URL, a bare host or a port, or an empty string when nothing matches. initLoginData fills
 * the shared login fields, which any class in the process can then read. validateIsCard gates
 * getSex, and getDoubeFormat turns numeric text into two-decimal strings.
 */
package com.zenralio.iserverpay.form;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.validator.idcard.IdcardValidator;

import java.text.DecimalFormat;
import java.util.List;

public class cloudServiceInfo {
	
	public static final String IServerPay_PAY="PAY_PINGTAI";
	public static final String IServerPay_JP_APPID="00040534TB20124600";
	
	/**消费机充值**/
	public static final String IServerPay_XJ_WD_APPID="00000584ER20130300";
	/**我的预订单**/
	public static final String IServerPay_XJ_YDLY_APPID="00000585ER20130300";
	public static final String IServerPay_KC_WD_APPID="00000624TR20135200";
	public static final String IServerPay_KC_POS_APPID="00000625TR20135200";
	public static final String IServerPay_KC_ADV_APPID="00000626TR20135200";
	public static final String EWM_XJ_MC_PRODUCTINFO="0130100001";
	public static final String EWM_XJ_CM_PRODUCTINFO="0120100001";
	public static final String EWM_KC_CM_PRODUCTINFO="0121200001";
	public static final String EWM_KC_MC_PRODUCTINFO="0131200001";
	
	/** 航空订票 **/
	public static final String EWM_AIR_PRODUCTINFO="0122300005";
	
	
	public static final String appId = "MAPP201300000001";
    
    /**购物进入接口标示**/
    public static boolean BARCODE=false;
    
    /**
     * getPlatURL and getPlatURL_Http write this same address inline as their fallback. Editing
     * this field alone leaves their fallback unchanged.
     */
    public static final String HTTP_IP="http://ims.payhub.example";
    
    /**
     * Both port constants hold 8089, matching the port inside DIANSHANG_HTTP and KECHUAN_HTTP.
     */
    public static final String HTTP_PORT_KECHUAN="8089";
    public static final String HTTP_PORT_DIANSHANG="8089";
    /**
     * These are full base URLs with scheme and trailing slash, returned by getPlatURL and
     * getOrderPalutUrl. The two hold the same address, so both id groups reach one server.
     */
    public static final String DIANSHANG_HTTP="http://mall.payhub.example:8089/";
    public static final String KECHUAN_HTTP="http://mall.payhub.example:8089/";
    public static final String AIR_HTTP="http://mall.payhub.example:8888";
    /**
     * These are bare host names without scheme or port, the form that getPlatURL_Http returns.
     */
    public static final String HTTP_AIR="mall.payhub.example";
    public static final String HTTP_IP_DIANSHANG="mall.payhub.example";
    public static final String KC_HTTP_IP_DIANSHANG="mall.payhub.example";
    /** 订单  **/
    public static final String ORDER_XJ="0111100001";
    public static final String ORDER_C4IF5="0110000001";
    public static final String ORDER_KC="0112200001";
    public static final String ORDER_AIR="0113300001";
    /** 支付 **/
    static final String PAYURL="http://tgw.payhub.example:8086/";
    static final String PAYIP="tgw.payhub.example";
    static final String PAYPORT="8086";
    static final String PAYURL_TEST="http://203.0.113.12:8086/";
    static final String PAYIP_TEST="203.0.113.12";

    /**配置信息**/
    public static final String Interface_Version="V1.0";
	
	/**
	 * Not final, so the address can be reassigned at runtime. Readers see whatever value was last
	 * stored.
	 */
	public static   String PARTYWORKADDRESS="http://203.0.113.45:80/ips/ipsControl";
 
   public static    String PARTYWORKADDRESS_URL="http://203.0.113.45:80/file/";
	/**本软件名称**/
	public static final String APPNAME="icloudPay.apk";
	/**更新文件路径**/
	public static final  String APPSAVEADDRESS="/icloudpay/app/";
	
	public final static String  DANGWURL_Test="http://192.168.1.21:8080/ips/ipsControl";
	public final static String  DANGWFILE_Test="http://192.168.1.21:8080/file/";
	
	
	//////////////////////////////////////////// 登录相关参数/////////////////////////////
	
	
	/**用户登录是否成功*/
	public static boolean loginStatus=false;
	/**用户登陆成功获得数据**/
	public static String   loginUserPwd="";
	/**登录手机号**/
	public static String  loginPhoneNo="";
	/**用户卡进份**/
	public static String  loginUserCardJinfenPrice="0";
	/**用户校验码**/
	public static String   loginUserKey="";
	/**账号余额**/
	public static String  loginacountName="";
	/** 之前流程 登录注册用户**/
	public static String loginUserName="";
	/**之前流程继续需要**/
	public static String loginUserId="";
	/**代表服务或者树洞会用到**/
	public static String iserverUserid="";
	public static String iserverUserName="";
	/**真实姓名 用来判断联系人是否存在**/
	public static String iserverRealName="";
	
	public static String iserverUserType="";
	public static boolean isbinder=false;
	
	
	//用户注册相关
	public static final String RESERTLOGINPWD="RESERTLOGINPWD";
	
	public static final String RESERTPAYPWD="RESERTPAYPWD";
	
	public static final String USERMANAGER="USERMANAGER";
	
	public static final String CARDMANAGER="CARDMANAGER";
	
	public static final String CARDMANAGER_BANDCARD="CARDMANAGER_BANDCARD";
	
	/**新疆会员卡**/
	public static final String CARDMANAGER_XINJIANGCARDMANAGER="CARDMANAGER_XINJIANGCARDMANAGER";
	
	/**佣富会员卡**/
	public static final String CARDMANAGER_YUFUCARD="CARDMANAGER_YUFUCARD";
	
	public static final String CARDMANAGER_JIFENCARD="CARDMANAGER_JIFENCARD";
	
	public static final String CARDMANAGER_HUIYUANCARD="CARDMANAGER_HUIYUANCARD";
	
	/**此标识判断 是否在线测试地址**/
	public static final boolean TESTSTATUS=false;
	
	/**测试2地址**/
	public static final String HTTP_IP_TEST="http://203.0.113.14";
	
	public static final String  AIR_HTTP_TEST="http://203.0.113.16:8888";
	
	public static final String  DIANSHANG_HTTP_TEST="http://203.0.113.16:8089/";
	
	public static final String  HTTP_AIR_TEST="203.0.113.16";
	
	public static final String  HTTP_PORT_AIR="8888";
	
	public static final String XJ_http_order_TEST="203.0.113.16";
	public static final String XJ_http_order_URL_TEST="http://203.0.113.16:8089/";
	public static final String KC_http_order_TEST="203.0.113.16";
	public static final String KC_http_order_URL_TEST="http://203.0.113.16:8089/";
	
	/**test2**/
	public static final String  KC_HTTP_IP_DIANSHANG_TEST="203.0.113.16";
	/**test2**/
	public static final String KECHUAN_HTTP_TEST="http://203.0.113.16:8089/";
	
	/**test 2 外网出口**/
	public static final String HTTP_IP_DIANSHANG_TEST="203.0.113.16";
	
	/**试洞账户相关标识  1003 国内  1004国际   */
	public static final String ITRAVLE_ZHENG="1111111";
	/**试洞账号用户登陆类型**/
	public static final String ITRAVLE_GOU="1005";
	/**试洞账号用户登陆类型**/
	public static final String ITRAVLE_ZHU="1001";
	/**试洞账号用户登陆类型**/
	public static final String ITRAVLE_SHI="1003";
	/**试洞账号用户登陆类型**/
	public static final String ITRAVLE_YU="1004";
	/**试洞账号用户登陆类型**/
	public static final String ITRAVLE_YOU="1006";
	public static final String DIANSHANGWEBURLADDRESS="http://www.regionsite.example";
	
	/**未登录购物车相关跳转**/
	public static final String JIFENMANGER="JIFENMANGER";
	public static final String JIFENSHANGCHENG="JFSC";
	public static final String JIFENSHOPING="DAYOUA001001";
	
	/************支付订单产品使用*****************/
	
	public final static String TYPE_HOTEL="1001001";
	public final static String TYPE_TUTECHAN="1005005";
	public final static String TYPE_ITRAVEL="1006006";
	
	
	
	/************短信认证时间*****************/
	public final static int toast_time=1;
	/***************设置图片倒数显示秒******************/
	public final static int startCount=80;
	

	
	/*******************产品部署配置*****************************/
	/**新疆订单地址**/
	public final static String  XJ_http_order=HTTP_IP_DIANSHANG;
	/**
	 * Aliases DIANSHANG_HTTP, so the two always hold the same text.
	 */
	public final static String  XJ_http_order_URL=DIANSHANG_HTTP;
	public final static String  XJ_httpPort_order="8089";
	/**客川订单地址**/
	public final static String  KC_http_order=KC_HTTP_IP_DIANSHANG;
	public final static String  KC_http_order_URL=KECHUAN_HTTP;
	public final static String  KC_httpPort_order="8089";
	
	/**
	 * Unlike the final counters above, this value is mutable and shared by the whole process.
	 */
	public static int  countDown=1;
	
/**判断指定包名的应用是否已安装**/
public static boolean validateApp(Context instance,String packgage){ 
      
        // Loads every installed application with no extra flags and compares package names
        // exactly, so the cost grows with the number of installed apps. If any apps are listed, a
        // null packgage throws NullPointerException on the first comparison.
        PackageManager pm=instance.getPackageManager(); 
        List<ApplicationInfo> packages = pm.getInstalledApplications(0); 
        for(int i=0;i<packages.size();i++) 
	           { 
        	       if( packgage.equals(packages.get(i).packageName)){
	               return true;
        	       }
	            } 
       	return false; 
   
       
}

/**
 * The result comes from the packaged string resource, not from any server reply.
 */
public static String getAppVersion(Context instance){
	return instance.getResources().getString(
			R.string.app_version);
}
public static String getDoubeFormat(String sub){
	String fromatString="";
	// Null or empty input short-circuits to "0.00". Otherwise "3.1" parses to 3.1 and formats as
	// "3.10". Unparsable text such as "abc" lands in the catch and returns the initial empty
	// string.
	if(sub==null||sub.equals("")){
		return "0.00";
	}
	try{
		// DecimalFormat uses the default locale's symbols, so on some devices the separator may
		// not be a dot.
		DecimalFormat sf = new DecimalFormat("0.00");
		double  dpar = Double.parseDouble(sub);
		fromatString= sf.format(dpar);
	}catch(Exception e){
		
	}
		
	return fromatString;
	
}

public static String getPlatURL(String appid){
	String url="";
	// Null and empty ids both fall back before any equals call. Of the lookups here, this is the
	// only one that accepts null.
	if(appid==null){
		Log.i("HTTP", "http://ims.payhub.example");
    	return "http://ims.payhub.example";
	}
	if(appid.equals("")){
		Log.i("HTTP", "http://ims.payhub.example");
    	return "http://ims.payhub.example";
	}
	 // Groups are tested in order and the first match returns: mall ids and codes, then KC ids and
	 // codes, then air, then the payment platform. For example, "0120100001"
	 // (EWM_XJ_CM_PRODUCTINFO) matches the first group and returns DIANSHANG_HTTP.
	 if(appid.equals(cloudServiceInfo.IServerPay_XJ_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_XJ_YDLY_APPID)||appid.equals(cloudServiceInfo.JIFENSHANGCHENG)
			 ||appid.equals(cloudServiceInfo.EWM_XJ_CM_PRODUCTINFO)||appid.equals(cloudServiceInfo.EWM_XJ_MC_PRODUCTINFO)){
			Log.i("HTTP", DIANSHANG_HTTP);
	    	return DIANSHANG_HTTP;  
	    }else if(appid.equals(cloudServiceInfo.IServerPay_KC_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_KC_POS_APPID)
	    		||appid.equals(cloudServiceInfo.IServerPay_KC_ADV_APPID)
	    		||appid.equals(cloudServiceInfo.EWM_KC_CM_PRODUCTINFO)||appid.equals(cloudServiceInfo.EWM_KC_MC_PRODUCTINFO)){
	    	Log.i("HTTP",KECHUAN_HTTP);
	    	return KECHUAN_HTTP;
	    }else if(appid.equals(cloudServiceInfo.IServerPay_JP_APPID)||appid.equals(cloudServiceInfo.EWM_AIR_PRODUCTINFO)){
	    	Log.i("HTTP",AIR_HTTP);
	    	return AIR_HTTP;
	    }else if(appid.equals(cloudServiceInfo.IServerPay_PAY)){
	    	Log.i("HTTP",PAYURL);
	    	return PAYURL;
	    }
	// Reached only when no group matches, giving an empty URL.
	return  url;
}

public static String getPlatURL_Http(String appid){
	String http="";
	// equals is called on appid directly, so a null id throws NullPointerException here. An empty
	// id returns a full URL with scheme, while matches below return a bare host.
	if(appid.equals("")){
    	return "http://ims.payhub.example";
	}
	 // Here the KC product codes sit in the first group. Both branches return HTTP_IP_DIANSHANG,
	 // and air or payment ids give "".
	 if(appid.equals(cloudServiceInfo.IServerPay_XJ_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_XJ_YDLY_APPID)||appid.equals(cloudServiceInfo.JIFENSHANGCHENG)
			 ||appid.equals(cloudServiceInfo.EWM_XJ_CM_PRODUCTINFO)||appid.equals(cloudServiceInfo.EWM_XJ_MC_PRODUCTINFO)
			 ||appid.equals(cloudServiceInfo.EWM_KC_CM_PRODUCTINFO)||appid.equals(cloudServiceInfo.EWM_KC_MC_PRODUCTINFO)){
			Log.i("HTTP", HTTP_IP_DIANSHANG);
	    	return HTTP_IP_DIANSHANG;  
	    }else if(appid.equals(cloudServiceInfo.IServerPay_KC_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_KC_POS_APPID)
	    		||appid.equals(cloudServiceInfo.IServerPay_KC_ADV_APPID)){
	    
	    	return HTTP_IP_DIANSHANG;
	    }
	    
	return http;
}

public static  String getPlatURL_HttpPort(String  appid){
	String httpPORT="";
	 // Both groups map to HTTP_PORT_KECHUAN, so every recognised id gets "8089". Air and payment
	 // ids fall through to "", and a null id throws NullPointerException on the first equals.
	 if(appid.equals(cloudServiceInfo.IServerPay_XJ_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_XJ_YDLY_APPID)
			 ||appid.equals(cloudServiceInfo.JIFENSHANGCHENG)||appid.equals(cloudServiceInfo.EWM_XJ_CM_PRODUCTINFO)
			 	||appid.equals(cloudServiceInfo.EWM_XJ_MC_PRODUCTINFO)){
			Log.i("PORT",HTTP_PORT_KECHUAN);
	    	return HTTP_PORT_KECHUAN;  
	    }else if(appid.equals(cloudServiceInfo.IServerPay_KC_WD_APPID)||appid.equals(cloudServiceInfo.IServerPay_KC_POS_APPID)
	    		||appid.equals(cloudServiceInfo.IServerPay_KC_ADV_APPID)||appid.equals(cloudServiceInfo.EWM_KC_CM_PRODUCTINFO)||appid.equals(cloudServiceInfo.EWM_KC_MC_PRODUCTINFO)){
	    	Log.i("PORT", HTTP_PORT_KECHUAN);
	    	return HTTP_PORT_KECHUAN;
	    }
	return httpPORT;
}

public static String getOrderPalutUrl(String  producrId){
	String url="";
	// Only two ids resolve: IServerPay_XJ_YDLY_APPID gives DIANSHANG_HTTP and
	// IServerPay_KC_POS_APPID gives KECHUAN_HTTP. Any other id gives "", and null throws.
	if(producrId.equals(cloudServiceInfo.IServerPay_XJ_YDLY_APPID)){
		Log.i("HTTP", DIANSHANG_HTTP);
    	return DIANSHANG_HTTP;
    }else if(producrId.equals(cloudServiceInfo.IServerPay_KC_POS_APPID)){
    	Log.i("HTTP",KECHUAN_HTTP);
    	return KECHUAN_HTTP;
    }
	return url;
}

public static boolean validateIsCard(String idno){
	boolean status=false;
	// Null or empty input returns false without building a validator. Any exception from
	// IdcardValidator is swallowed and also yields false.
	if(idno==null||idno.equals("")){
		return status;
	}
	try{
		IdcardValidator iv =new IdcardValidator();
		status=iv.isValidatedAllIdcard(idno);
	}catch(Exception e){
		
	}
 
	return status;
}

public static int getSex(String idno){
	int sex=-1;
	// Only a number that validateIsCard accepts is examined; anything else returns -1.
	if(!validateIsCard(idno)){
		return sex=-1;
	}
	String lastid="";
	// For 15 characters the last character is used. For 18 characters the second-to-last is used
	// and the final one is skipped, so a 17th character of '4' gives lastid "4".
	if(idno.length()==15){
		lastid=idno.substring(idno.length()-1, idno.length());
	}else if(idno.length()==18){
		lastid=idno.substring(idno.length()-2, idno.length()-1);
	}
	// An even digit returns 1 and an odd digit returns 0, so "4" gives 1 and "7" gives 0.
	if( (Integer.parseInt(lastid))%2==0)
			{
				return sex=1;
			}
	return sex=0;
}

/**
 * Overwrites six shared login fields with the arguments as given, nulls included, then sets
 * loginStatus true. loginUserPwd and the iserver fields are left untouched.
 */
public static void initLoginData(String loginPhoneNo,String loginacountName,String loginUserCardJinfenPrice,String loginUserId,String loginUserKey,String loginUserName){
	
	cloudServiceInfo.loginPhoneNo=loginPhoneNo;
	cloudServiceInfo.loginacountName=loginacountName;
	cloudServiceInfo.loginUserCardJinfenPrice=loginUserCardJinfenPrice;
	cloudServiceInfo.loginUserId=loginUserId;
	cloudServiceInfo.loginUserKey=loginUserKey;
	cloudServiceInfo.loginUserName=loginUserName;
	cloudServiceInfo.loginStatus=true;
	
}

}
