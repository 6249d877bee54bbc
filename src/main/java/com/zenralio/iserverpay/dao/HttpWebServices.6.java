package com.zenralio.iserverpay.dao;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.McClassLvListRequest;
import com.zenralio.iserverpay.form.c4if5.McClassLvListResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfoListResponse;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJsonDatas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HttpWebServices {
	private Handler handler;	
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
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(20000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			String saveName = "icloudPay.apk";
			String path = vf.getAppSaveAddress();
			File file = new File(Environment.getExternalStorageDirectory() + path);
			if (!file.exists()) {
				file.mkdirs();
			}

			File file1 = new File(Environment.getExternalStorageDirectory() + path + saveName);
			out = new FileOutputStream(file1);

			io = conn.getInputStream();
			int countbyte = conn.getContentLength();

			byte[] buffer = new byte[1024];
			int count = 0;
			int currentDownByte = 0;
			boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); // 判断sd是否存在
			if (sdCardExist) {
				vf.setIsloading(true);

				while ((count = io.read(buffer, 0, 1024)) != -1) {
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

	private static String Interface_Version = "V1.0";
	LogInfo loginfo = null;
	@SuppressWarnings("unused")
	private final String actionVer;
	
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
				responseXML = URLDecoder.decode(responseXML, "UTF-8");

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
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}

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
					
			String requrl = cloudServiceInfo.getPlatURL(type);
			String finalrequrl = requrl + "ics-mweb/MerchantManage";
			String actionVer = "V1.1.20140108";

			String res = "xml";

			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName + "&content=" + requestXml + "&actionVer=" + actionVer + "&respType="
					+ res;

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

			String requrl = cloudServiceInfo.getPlatURL("00000584ER20130300");
			String interfaceAction = "ics-mweb/MerchantManage";
			String finalrequrl = requrl + interfaceAction;
			String actionVer ="V1.0";
			String res = "xml"; 
			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName
		    + "&content=" + xmlML + "&actionVer=" + actionVer + "&respType=" + res;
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
	public void queryMcClassLvList(McClassLvListRequest len) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname = "云端旅游获取商铺分类列表";
			
			String Interface_Action_MethodName = "queryMcClassLvList";
			String verify = getVer(finalverifyXML);
			String xmlXT = "";
			String  xmlML = xmlXT; 
			xmlML = JieMe3DES.setData(xmlML);
			String res = "xml"; 
			String params = "verify=" + verify + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName
		    + "&content=" + xmlML + "&actionVer=V1.0" + "&respType=" + res;
			
			String requrl = cloudServiceInfo.getPlatURL("00000584ER20130300");
			String interfaceAction = "ics-mweb/MerchantManage";
			String finalrequrl = requrl + interfaceAction;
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
}
