package com.zenralio.iserverpay.dao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.zenralio.iserverpay.form.c4if5.CmInfoRequest;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.c4if5.StorageRequest;
import com.zenralio.iserverpay.form.c4if5.StorageResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.FtLeg;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.Res21;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import com.pritefen.c4if5.airticket.vo.ticket21.BookRes;
import com.pritefen.c4if5.airticket.vo.ticket21.Res25;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each call posts one request and reports only through handler messages; the what code tells
 * success from failure, and obj carries the parsed result.
 */
public class HttpWebServices {

	private final String actionVer;
	/**
	 * Sent as ver on every encrypted request. actionVer is sent separately for each action.
	 */
	private static String  Interface_Version="V1.0";			//接口版本
	
	LogInfo loginfo=null;
	
	private Handler handler;
	
	//得到商品详细
	public void getProductInfo(String cmId,String type) {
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
			
			// The plain request XML is kept for the log before the content is replaced by its 3DES
			// form.
			String finalcontentXml=requestXML;
			
			//content进行3DES加密
			requestXML=JieMe3DES.setData(requestXML);
		    String serviceUrl = cloudServiceInfo.getPlatURL(type)+"ics-mweb/MerchantManage";	//获取联接地址	
			//post上传的参数
			String  param = "verify=" + verifyXml +"&ver="+Interface_Version
						+ "&action=" + Interface_Action_MethodName +"&content="+requestXML
						+"&actionVer="+actionVer+"&respType="+respType;
			
			// A null reply from post makes decode throw, so it reaches the catch and still ends as
			// -1000.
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
    		
			// The call is logged only once the reply has decrypted and parsed. Failures before
			// this point are not logged.
			loginfo.startTime(serviceUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
        	// "0000" is success and hands the parsed CmInfoResponse to the handler as 1000. Any
        	// other status except 1017 sends -1000 with no obj.
        	if(response.getStatus().equals("0000")){
        		Message msg=handler.obtainMessage(1000);
        		msg.obj=response;	
        		
				handler.sendMessage(msg);
        	}else if(response.getStatus().equals("1017")){
        		// Status 1017 goes to KeyFailForwardLogin and sends nothing to the handler, so the
        		// caller gets no success or failure message.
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
		// The log keeps the plain XML in finalcontentXml, and only the 3DES result is sent as
		// content.
		requestXML=JieMe3DES.setData(requestXML);
		//The interface returns the data type
		String respType="xml";				

		String  param = "verify=" + verifyXml +"&ver="+Interface_Version
		+ "&action=" + Interface_Action_MethodName +"&content="+requestXML
		+"&actionVer=V1.0&respType="+respType;        
		// Only IOException is caught here. Everything built before this try runs outside it.
		try {
			//request Server					
			String responseXML = new HttpUtils().post(Servlet_Url, param);
			if( responseXML==null ){
				// Codes for a storage query are 200 with the StorageResponse and 505 for any
				// failure, unlike the 1000/-1000 pair in getProductInfo.
				Message msg=handler.obtainMessage(505);
				handler.sendMessage(msg);
				return;
			}
			//Decrypt XML Data
			responseXML=JieMe3DES.getData(responseXML);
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
			
			StringBuffer finalverifyXML=new StringBuffer();
			try {
				String logname="机票提交订单";
				
				//流水号
				String uuid=new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());				
				
				String Servlet_Url=cloudServiceInfo.getPlatURL("00040534TB20124600")+"/iFlightServer/CloudPaymentBookTicket";	
				
				//转换为json字串
				String jsonstr=ObjectToXml.airOrderEecodeJsonToObject(resJson);				
				String finalcontentXml=jsonstr;
						
				// The JSON is URL-encoded twice before it is sent, while the response is decoded
				// only once below. Both sides of the exchange must keep this.
				jsonstr=URLEncoder.encode(URLEncoder.encode(jsonstr, "UTF-8"),"UTF-8");
				//respType
				String respType="xml";
				
				String verifyXml=getVer(finalverifyXML);
				
				//参数组合				
				String  param = "method=cloudPaymentBookTicket&requestJson="+jsonstr+"&verify=" + verifyXml +"&ver="+Interface_Version
							+"&actionVer=V1.0&respType="+respType;
				
				String responseXML=new HttpUtils().post(Servlet_Url, param);
				Log.i("TAG"	, responseXML);
				
				if(responseXML==null){					
					// A null reply uses -10001 here, unlike the -1000 used for every other failure
					// in this method.
					Message msg=handler.obtainMessage(-10001);
	        		handler.sendMessage(msg);
					return;
				}
        		responseXML=URLDecoder.decode(responseXML, "UTF-8");	//转码
        		loginfo.startTime(Servlet_Url, logname, Interface_Version, "V1.0", "", finalverifyXML, finalcontentXml, responseXML);        		
        		// The decoded reply must split on "&&" into exactly two parts. The first is the
        		// JSON booking result; the second is passed on unparsed.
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
            		// On success the handler gets a list: the Res25 first, then the raw second
            		// part of the reply.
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
				
			String logname="二维码扫描 提交机票订单";
				StringBuffer finalverifyXML=new StringBuffer();
		
			try {
				
				//流水号
				String uuid=new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());				
				
				// This endpoint receives only the method and the JSON as built, with no verify or
				// version fields and no URL encoding.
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
        		// The log gets the plain param string, because this request has no separate
        		// encrypted content.
        		loginfo.startTime(Servlet_Url, logname, "", "", "", finalverifyXML, param, responseXML);        		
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
			int responseStatus = response.getDatas().getStatus();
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
				// A non-zero status other than 1017 passes the server's error text as msg.obj. The
				// null-reply and exception paths send -1111 with no obj.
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
			// 1017 is checked before the zero status, so it never reaches the success or error
			// branches below.
			if(response21.getDatas().getStatus()==1017){
				KeyFailForwardLogin(response21.getDatas().getError());
				return;
			}
			int responseStatus = response21.getDatas().getStatus();
			//根据obj判断状态码			
			if (responseStatus == 0) {
				// Success needs at least one flight whose first entry has at least one cabin. Any
				// empty level gives -2223 with no obj.
				if (!(response21.getDatas() == null || response21.getDatas().getFlightDatas() == null || response21.getDatas().getFlightDatas().size() < 1 
						|| ((FtLeg) response21.getDatas().getFlightDatas().get(0)).getCabins() == null || ((FtLeg) response21.getDatas().getFlightDatas().get(0)).getCabins().size() < 1)){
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
				// Every -2222 message carries a list with ftLeg first, so the receiver knows which
				// leg failed. A non-zero status adds the error text, or "" when it is null.
				List retList = new ArrayList();
				retList.add(ftLeg);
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
	
	/**
	 * Maps a cabin class digit from "0" to "9" to its label, with "未知" for anything else.
	 * cabinvalue must not be null.
	 */
	public static String getCangWuType(String cabinvalue){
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
		String[] dates =new String[5];
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		// If dateStr does not parse, d keeps the current time, so the five dates centre on today.
		// Only ParseException is caught.
		try {
			d = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		for(int i=-2;i<3;i++){
			 	Calendar now = Calendar.getInstance();   
			    now.setTime(d);   
			    // Calendar is lenient here, so a day outside the month rolls over: day 1 with i =
			    // -2 lands on the second-to-last day of the previous month, and the month and year
			    // carry the same way.
			    now.set(Calendar.DATE, now.get(Calendar.DATE) + i);
			    dates[i+2] = sdf.format(now.getTime());
		}
		return dates;
	}
}
