package com.zenralio.iserverpay.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.zenralio.iserverpay.form.AccountInfoResponse;
import com.zenralio.iserverpay.form.AlterAccount;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.Request_ModOrderStatus;
import com.zenralio.iserverpay.form.vo.Request_ModOrderStatusSupport;
import com.zenralio.iserverpay.form.vo.Response_ModOrderStatus;
import com.zenralio.iserverpay.form.vo.Response_ModOrderStatusSupport;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HttpWebServices {
	private  static  List<Content> aircontent_list=new ArrayList<Content>();
	private  static  List<Content> content_list=new ArrayList<Content>();
	private static String Interface_Version="V1.0";  //接口版本号
	LogInfo loginfo=null;
	private Handler handler;

    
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
	
	private static void setList(String key,String[] strarray){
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
				    	content_list.add(item);
			    	}
				}
			}
		}catch(Exception e){
			content_list=new ArrayList<Content>();
		}
	}
	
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
		if(content_list.size()<1){
			InitCity2();
		}
		return content_list;
	}
	
	public static List<Content> getAirCityList(Context context){
		if(aircontent_list.size()<1){
			InitAirCity();
		}
		return aircontent_list;
	}

	/**
	 * 获取账户信息
	 */
	public void getAccountInfo(){
		String Interface_Action_MethodName="noPassQueryAccount";//接口执行动作名称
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
					if(response.getAccountInfo()==null){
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
		String Interface_Action_MethodName="updateAccountInfo";//接口执行动作名称
		ObjectToXmlC4if5 c4if5=new ObjectToXmlC4if5();
        Message msg=new Message();
        
        try {
        	
        	StringBuffer finalverifyXML=new StringBuffer();
        	String logname="修改账户信息";
			
			new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
    		/************************BEGIN 参数获得*****************************/
    		String verifyXml=getVer(finalverifyXML);//验证对象xml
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
		Message msg=new Message();
		try {
			StringBuffer finalverifyXML=new StringBuffer();
			String logname="撤单";
			
    		String verifyXml=getVer(finalverifyXML);//验证对象xml
    		String app_id="";
    		String ownbiz_id="";
    		String orderFrom="4";
    		
			String param="app_id="+app_id+"&ownbiz_id="+ownbiz_id+"&orderFrom="+orderFrom+"&content="+Request_ModOrderStatusSupport.formatOrderBill(request_ModOrderStatus);//请求参数
            String http_url=cloudServiceInfo.getPlatURL(spiid)+"ics-mweb/ModOrderStatus";//url地址
			Log.i("CTAG", "撤单开始  url="+http_url+"  param="+param);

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

	
}
