/*
 * Fetches mall data (shop lists, mall lists, building floors, floor details, customer services, a
 * device's location and location-service URLs) from remote services, reporting each result to an
 * Android Handler. Every public method follows the same path: it builds a request XML through
 * MallMagagerUtil, encrypts it with JieMe3DES.setData, posts it as a form body alongside a verify
 * value from the inherited getVer, then URL-decodes and decrypts the reply and parses it into a
 * response object. A parsed reply is recorded through the shared LogInfo, and a Message goes to
 * the Handler given at construction. Its what value is a per-method success code on status "0000",
 * -1017 on status "1017", and a per-method failure code otherwise. The post call returns the reply
 * string directly, so each method finishes all its work, including the send, before it returns.
 */
package com.zenralio.iserverpay.mall.http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.mall.form.CfCustomerResponse;
import com.zenralio.iserverpay.mall.form.DlpsUrlListResponse;
import com.zenralio.iserverpay.mall.form.MallBuildFloorInfoResponse;
import com.zenralio.iserverpay.mall.form.ProductListRequest;
import com.zenralio.iserverpay.mall.form.SearchBuildingFloorListResponse;
import com.zenralio.iserverpay.mall.form.SearchProductListRequest;
import com.zenralio.iserverpay.mall.form.WirelessClientLocationResponse;
import com.zenralio.iserverpay.mall.utils.MallMagagerUtil;
import com.zenralio.iserverpay.utils.HttpUtils;
import com.zenralio.iserverpay.utils.JieMe3DES;
import com.zenralio.iserverpay.utils.LogInfo;
import com.zenralio.iserverpay.utils.ObjectToXml;

import java.net.URLDecoder;

public class MallHttpWebServices extends HttpWebServices {
	/**
	 * Receives every result Message from every method; the same Handler is also handed to the
	 * superclass constructor.
	 */
	private Handler handler;

	private static final String DLPSHTTP = "http://203.0.113.10:8080";
	private static final String DLPSHTTP_Test = "http://203.0.113.11:8080";
	/**
	 * Returns the same fixed base address that queryMaillUrlList prefixes to "/dls/control".
	 */
	public static String getUrl() {
		return DLPSHTTP;
	};
	/**
	 * Created once in the constructor and shared by all methods. startTime is reached only after a
	 * reply has been decrypted and parsed into a non-null object, so timeouts, parse failures and
	 * exceptions are never passed to it.
	 */
	LogInfo loginfo;

	public MallHttpWebServices(Handler handler) {
		super(handler);
		this.handler = handler;
		loginfo = new LogInfo();
	}

	/**
	 * Sends the shop-list request to the platform URL looked up by a fixed key, plus
	 * "ics-mweb/MerchantManage". On success the Handler gets what = resultCode (supplied by the
	 * caller) with the parsed SearchCmInfoListResponse in obj; every failure uses -1000.
	 */
	public void searchProductList(ProductListRequest productListRequest,
			int resultCode) {
		try {
			// Passed to getVer and later to loginfo.startTime, so the same buffer ties the verify
			// step to the log entry.
			StringBuffer finalverifyXML = new StringBuffer();

			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String logname = "mall根据商户id获取商铺列表";
			String Interface_Action_MethodName = "queryMallMcList";
			String verifyXml = getVer(finalverifyXML);
			String requestXML = MallMagagerUtil.sPLToXml(productListRequest);
			// Keeps the plaintext XML before encryption, because only this unencrypted form is
			// handed to the log.
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);

			String requestUrl = cloudServiceInfo.getPlatURL("00000584ER20130300")
					+ "ics-mweb/MerchantManage";
			String respType = "xml";
			// The values are joined as-is into a form body; whatever setData returns is placed
			// after "content=" without further encoding.
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;
			Log.i("TAG", "获取商铺列表 连接网络开始");
			HttpUtils httputils = new HttpUtils();
			// The two numeric arguments are 30000 and 20000 here and in the floor, mall-list and
			// service calls, but 2000 and 10000 in queryUserlocation and queryMaillUrlList.
			String responseXML = httputils.post(requestUrl, param, 30000, 20000);
			Log.i("TAG", "[queryMcList ]responseXML=" + responseXML);
			// A null reply is treated as a timeout: what = -1000 with a fixed text in obj, and the
			// method returns before decoding.
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			} else {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				// Decryption runs only after URL-decoding, so the reply is expected to be
				// URL-encoded ciphertext.
				responseXML = JieMe3DES.getData(responseXML);

			} else {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}

			System.out.println("responseXML========================="
					+ responseXML);
			SearchCmInfoListResponse searchCmInfoListresponsequest = ObjectToXml
					.xmlToSearchCmInfoListRequest(responseXML);

			// A null parse result is reported as a parse error with -1000, and nothing is logged
			// for this call.
			if (searchCmInfoListresponsequest == null) {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version,
					actionVer, Interface_Action_MethodName, finalverifyXML,
					finalcontentXml, responseXML);
			// If getStatus returns null, equals throws and the catch block sends -1000. For
			// example, status "1017" gives what = -1017 with getMsg() in obj, and status "9999"
			// gives what = -1000 with getMsg() in obj.
			if (searchCmInfoListresponsequest.getStatus().equals(
					"0000")) {
				Message msg = handler.obtainMessage(resultCode);
				msg.obj = searchCmInfoListresponsequest;
				handler.sendMessage(msg);
			} else if (searchCmInfoListresponsequest.getStatus().equals(
					"1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = searchCmInfoListresponsequest.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = searchCmInfoListresponsequest.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			// Any exception (from encryption, decoding, the post, parsing or a null status) ends
			// here with no obj set, so the Handler must accept -1000 with a null obj.
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Works like searchProductList but posts to the platform URL looked up by an empty key, plus
	 * "/ims/imscontrol", with action queryMallList. It parses into the same
	 * SearchCmInfoListResponse type, so the caller-chosen resultCode is what separates the two
	 * replies in the Handler.
	 */
	public void getMallInfoList(SearchProductListRequest searchProductListRequest,
			int resultCode) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();

			String logname = "mall获取商城列表 如果指定bo_id 则查询指定商城信息";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryMallList";

			String verifyXml = getVer(finalverifyXML);
			// The request object is converted by a helper whose name refers to a different request
			// type; the result is simply the XML that goes into content.
			String requestXML = MallMagagerUtil.SearchCmInfoListRequestToXml(searchProductListRequest);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);

			String requestUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/imscontrol";
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;

			HttpUtils httputils = new HttpUtils();
			String responseXML = httputils.post(requestUrl, param,30000, 20000);
			// Same null-reply handling as searchProductList: -1000 with the timeout text, then
			// return.
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			}else{
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);
				
			}else{
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			
			System.out.println("responseXML=========================" + responseXML);

			SearchCmInfoListResponse searchCmInfoListresponsequest = ObjectToXml
					.xmlToSearchCmInfoListRequest(responseXML);

			if (searchCmInfoListresponsequest == null) {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version,
					actionVer, Interface_Action_MethodName, finalverifyXML,
					finalcontentXml, responseXML);
			// Status mapping matches searchProductList: "0000" sends resultCode with the response,
			// "1017" sends -1017 with its message, anything else sends -1000 with its message.
			if (searchCmInfoListresponsequest.getStatus().equals(
					"0000")) {
				Message msg = handler.obtainMessage(resultCode);
				msg.obj = searchCmInfoListresponsequest;
				handler.sendMessage(msg);
			} else if (searchCmInfoListresponsequest.getStatus().equals(
					"1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = searchCmInfoListresponsequest.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(-1000);
				msg.obj = searchCmInfoListresponsequest.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = handler.obtainMessage(-1000);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Posts to the URL the caller passes in rather than to a platform lookup. The success code is
	 * fixed at 200 and failures use -505, the same pair used by queryBuildingFloorInfo. A Handler
	 * serving both calls must therefore tell them apart by the type of msg.obj.
	 */
	public void queryBuildingFloorList(String url,String bo_id) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();

			String logname = "mall获取商城楼层分类";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryBuildingFloorList";

			String verifyXml = getVer(finalverifyXML);
			// Only bo_id goes into the request XML; the floor list is keyed by the mall alone.
			String requestXML = MallMagagerUtil.MallBuildFloorToXml(bo_id);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);

			String requestUrl = url;
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;
			Log.i("TAG", "获取商铺列表 连接网络开始");
			HttpUtils httputils = new HttpUtils();
			String responseXML = httputils.post(requestUrl, param, 30000, 20000);
			Log.i("TAG", "[queryMcList ]responseXML=" + responseXML);
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			} else {
				// Timeout, parse failure, non-"1017" error status and exceptions all use -505 in
				// this method, differing only in obj (fixed text, server message, or null).
				Message msg = handler.obtainMessage(-505);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);

			} else {
				Message msg = handler.obtainMessage(-505);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}

			System.out.println("responseXML========================="
					+ responseXML);
			// Parsed by MallMagagerUtil.XmlToMallBuildFloor into a
			// SearchBuildingFloorListResponse, which is the object sent with what = 200.
			SearchBuildingFloorListResponse searchMallBuildFloorListResponse = MallMagagerUtil
					.XmlToMallBuildFloor(responseXML);

			if (searchMallBuildFloorListResponse == null) {
				Message msg = handler.obtainMessage(-505);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version,
					actionVer, Interface_Action_MethodName, finalverifyXML,
					finalcontentXml, responseXML);
			if (searchMallBuildFloorListResponse.getStatus().equals(
					"0000")) {
				Message msg = handler.obtainMessage(200);
				msg.obj = searchMallBuildFloorListResponse;
				handler.sendMessage(msg);
			} else if (searchMallBuildFloorListResponse.getStatus().equals(
					"1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = searchMallBuildFloorListResponse.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(-505);
				msg.obj = searchMallBuildFloorListResponse.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = handler.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Posts to the platform URL looked up by an empty key, plus "/ims/imscontrol", with action
	 * queryCustomerSelfdom. Success sends 20001 with a CfCustomerResponse; every failure other
	 * than "1017" uses -50005.
	 */
	public void queryMallUserServiceList(String bo_id) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();

			String logname = "获取商城个性化服务";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryCustomerSelfdom";

			String verifyXml = getVer(finalverifyXML);
			String requestXML = MallMagagerUtil.MallUserServiceToXml(bo_id);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);
			String requestUrl = cloudServiceInfo.getPlatURL("")
					+ "/ims/imscontrol";
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;

			HttpUtils httputils = new HttpUtils();
			String responseXML = httputils.post(requestUrl, param, 30000, 20000);
			Log.i("TAG", "[queryMcList ]responseXML=" + responseXML);
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			} else {
				// Failure code -50005 is used throughout this method, including in the catch
				// block, where obj stays null.
				Message msg = handler.obtainMessage(-50005);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);
				
			} else {
				Message msg = handler.obtainMessage(-50005);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			System.out.println("responseXML=========================" + responseXML);
			// XmlToMallUserService yields a CfCustomerResponse; null is reported as a parse error.
			CfCustomerResponse cfCustomerResponse = MallMagagerUtil.XmlToMallUserService(responseXML);

			if (cfCustomerResponse == null) {
				Message msg = handler.obtainMessage(-50005);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
			// For example, status "0000" sends what = 20001 with the CfCustomerResponse in obj,
			// while status "1017" still goes to the shared -1017 code used by every method.
			if (cfCustomerResponse.getStatus().equals("0000")) {
				Message msg = handler.obtainMessage(20001);
				msg.obj = cfCustomerResponse;
				handler.sendMessage(msg);
			} else if (cfCustomerResponse.getStatus().equals("1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = cfCustomerResponse.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(-50005);
				msg.obj = cfCustomerResponse.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = handler.obtainMessage(-50005);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Like queryBuildingFloorList, it posts to a caller-supplied URL and uses 200/-505, but sends
	 * both bo_id and floorNum. The reply is parsed into a MallBuildFloorInfoResponse.
	 */
	public void queryBuildingFloorInfo(String url,String bo_id, String floorNum) {
		try {
			StringBuffer finalverifyXML = new StringBuffer();

			String logname = "mall获取商城楼层详细";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryFloorInfo";

			String verifyXml = getVer(finalverifyXML);
			// The floor number is passed as a String and placed in the request XML by
			// MallBuildFloorInfoToXml.
			String requestXML = MallMagagerUtil.MallBuildFloorInfoToXml(bo_id,floorNum);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);

			String requestUrl = url;
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;
			Log.i("TAG", "获取商铺列表 连接网络开始");
			HttpUtils httputils = new HttpUtils();
			String responseXML = httputils.post(requestUrl, param, 30000, 20000);
			Log.i("TAG", "[queryBuildingFloorInfo ]responseXML=" + responseXML);
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			} else {
				Message msg = handler.obtainMessage(-505);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);
				
			}else{
				Message msg = handler.obtainMessage(-505);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			
			
			System.out.println("responseXML=========================" + responseXML);
			MallBuildFloorInfoResponse mallBuildFloorInfoResponse = MallMagagerUtil
					.XmlToMallBuildFloorInfo(responseXML);

			if (mallBuildFloorInfoResponse == null) {
				Message msg = handler.obtainMessage(-505);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
			// Success sends 200 with the MallBuildFloorInfoResponse; a Handler also receiving
			// queryBuildingFloorList results must check obj's type to tell the two apart.
			if (mallBuildFloorInfoResponse.getStatus().equals("0000")) {
				Message msg = handler.obtainMessage(200);
				msg.obj = mallBuildFloorInfoResponse;
				handler.sendMessage(msg);
			} else if (mallBuildFloorInfoResponse.getStatus().equals(
					"1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = mallBuildFloorInfoResponse.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(-505);
				msg.obj = mallBuildFloorInfoResponse.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = handler.obtainMessage(-505);
			handler.sendMessage(msg);
		}
	}
	/**
	 * Asks the caller-supplied URL for the location of the device identified by macAddress.
	 * Success sends 200 with a WirelessClientLocationResponse, and every failure except "1017"
	 * uses the positive code 500.
	 */
	public void queryUserlocation(String url,String macAddress){
		try{
			StringBuffer finalverifyXML = new StringBuffer();

			String logname = "dlsp定位";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "getLocationInfo";
			
			String verifyXml = getVer(finalverifyXML);
			String requestXML = MallMagagerUtil.UserLocationToXml(macAddress);
			String finalcontentXml = requestXML;
			requestXML = JieMe3DES.setData(requestXML);
			String requestUrl = url;
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version
					+ "&action=" + Interface_Action_MethodName + "&content="
					+ requestXML + "&actionVer=" + actionVer + "&respType="
					+ respType;
			
			HttpUtils httputils = new HttpUtils();
			// Uses 2000 and 10000 instead of the 30000/20000 pair the mall and floor calls use.
			String responseXML = httputils.post(requestUrl, param, 2000, 10000);
			Log.i("TAG", "[queryMcList ]responseXML=" + responseXML);
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			} else {
				// The failure code here is 500, which is positive, so a Handler cannot treat every
				// positive what as success.
				Message msg = handler.obtainMessage(500);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);
				
			}else{
				Message msg = handler.obtainMessage(500);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return;
			}
			
			System.out.println("responseXML=========================" + responseXML);
			WirelessClientLocationResponse wirelessClientLocationResponse = 
					MallMagagerUtil.XmlToUserLocation(responseXML);

			if (wirelessClientLocationResponse == null) {
				Message msg = handler.obtainMessage(500);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
			// The same 200 success code as the floor calls; obj carries a
			// WirelessClientLocationResponse.
			if (wirelessClientLocationResponse.getStatus().equals("0000")) {
				Message msg = handler.obtainMessage(200);
				msg.obj = wirelessClientLocationResponse;
				handler.sendMessage(msg);
			} else if (wirelessClientLocationResponse.getStatus().equals("1017")) {
				Message msg = handler.obtainMessage(-1017);
				msg.obj = wirelessClientLocationResponse.getMsg();
				handler.sendMessage(msg);
			} else {
				Message msg = handler.obtainMessage(500);
				msg.obj = wirelessClientLocationResponse.getMsg();
				handler.sendMessage(msg);
			}
		}catch(Exception e){
			// An exception sends 500 with a null obj, matching the other methods' catch behaviour.
			Message msg = handler.obtainMessage(500);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Posts to the fixed DLPSHTTP base plus "/dls/control" rather than a platform lookup, asking
	 * for the URL list of mallId. Success sends 2001 with a DlpsUrlListResponse, and other
	 * failures send 5001.
	 */
	public void queryMaillUrlList(String mallId){
		try {
			StringBuffer finalverifyXML = new StringBuffer();
			String logname="获取dlps Url";
			String Interface_Version = "V1.0";
			String actionVer = "V1.0";
			String Interface_Action_MethodName = "queryMallUrlList";
			String verifyXml = getVer(finalverifyXML);
			String requestXML = MallMagagerUtil.DlpsToXml(mallId);
			String finalcontentXml = requestXML;
			requestXML=JieMe3DES.setData(requestXML);
			
			// Built from the same constant that getUrl returns, so both always point at one host.
			String requestUrl = DLPSHTTP + "/dls/control";
			String respType = "xml";
			String param = "verify=" + verifyXml + "&ver=" + Interface_Version + "&action=" + Interface_Action_MethodName 
					+ "&content=" + requestXML +"&actionVer="+actionVer + "&respType="+respType;
			HttpUtils httputils = new HttpUtils();
			// Shares the 2000/10000 values with queryUserlocation.
			String responseXML = httputils.post(requestUrl, param, 2000, 10000);
			Log.i("TAG", "[queryMcList ]responseXML=" + responseXML);
			if (responseXML != null) {
				responseXML = URLDecoder.decode(responseXML, "UTF-8");
			}else{
				Message msg = handler.obtainMessage(5001);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return ;
			}
			if (responseXML != null) {
				responseXML = JieMe3DES.getData(responseXML);
			}else{
				Message msg = handler.obtainMessage(5001);
				msg.obj = "连接超时";
				handler.sendMessage(msg);
				return ;
			}
			
			System.out.println("responseXML=========================" + responseXML);
			// XmlToDlps yields a DlpsUrlListResponse; null is reported as a parse error with 5001.
			DlpsUrlListResponse response = MallMagagerUtil.XmlToDlps(responseXML);
			
			if (response==null) {
				Message msg = handler.obtainMessage(5001);
				msg.obj = "解析数据错误";
				handler.sendMessage(msg);
				return ;
			}
			loginfo.startTime(requestUrl, logname, Interface_Version, actionVer, Interface_Action_MethodName, finalverifyXML, finalcontentXml, responseXML);
			// For example, status "0000" sends 2001 with the response, "1017" sends -1017 with its
			// message, and any other status sends 5001 with its message.
			if (response.getStatus().equals("0000")) {
				Message msg = handler.obtainMessage(2001);
				msg.obj = response;
				handler.sendMessage(msg);
			}else if(response.getStatus().equals("1017")){
				Message msg = handler.obtainMessage(-1017);
				msg.obj = response.getMsg();
				handler.sendMessage(msg);
			}else{
				Message msg = handler.obtainMessage(5001);
				msg.obj = response.getMsg();
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			// Any exception sends 5001 with obj left null.
			Message msg = handler.obtainMessage(5001);
			handler.sendMessage(msg);
		}
	} 
}
