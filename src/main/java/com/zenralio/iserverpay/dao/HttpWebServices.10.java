package com.zenralio.iserverpay.dao;

import android.os.Handler;
import android.os.Message;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.BarCodeResponse;
import com.zenralio.iserverpay.form.DeleteRegistrantRequset;
import com.zenralio.iserverpay.form.RegistrantRequest;
import com.zenralio.iserverpay.form.RegistrantResponse;
import com.zenralio.iserverpay.form.SearchRegistrantRequest;
import com.zenralio.iserverpay.form.SearchRegistrantResponse;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.QrCodeResponse;
import com.zenralio.iserverpay.form.c4if5.UserQrCodeRequest;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import java.io.IOException;

public class HttpWebServices {
   private static String Interface_Version = "V1.0";
   LogInfo loginfo = null;
   private Handler handler;/*handler*/
	/**
	 * 推荐好友
	 * @param friendMobile 好友手机号
	 */
	public void recommendFriends(String friendMobile) {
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
		StringBuffer finalverifyXML=new StringBuffer();
		String logname="获取个人信息二维码";
		String Interface_Action_MethodName="getUserQrCode";
		String verifyXml = getVer(finalverifyXML);
	    /**
		 * 请求的数据内容
		 */
		ObjectToXmlC4if5 oxl = new ObjectToXmlC4if5();
		String requestXML = oxl.userQrCodeRequestToXml(request);// object转xml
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
