/*
 * Builds the XML request bodies sent to the mall service and turns its XML replies into response
 * objects. Request builders either serialise a request object with XStream or join strings around
 * the given id, and each returns an empty string when the id is missing or building fails. Each
 * XmlTo* parser makes a type-restricted XStream, registers the target class's annotations and
 * casts the result; any failure yields a freshly constructed, empty response rather than null.
 * Builders and parsers share no state, so they can be called in any order.
 */
package com.zenralio.iserverpay.mall.utils;

import com.zenralio.iserverpay.mall.form.CfCustomerResponse;
import com.zenralio.iserverpay.mall.form.DlpsUrlListResponse;
import com.zenralio.iserverpay.mall.form.MallBuildFloorInfoResponse;
import com.zenralio.iserverpay.mall.form.ProductListRequest;
import com.zenralio.iserverpay.mall.form.SearchBuildingFloorListResponse;
import com.zenralio.iserverpay.mall.form.SearchProductListRequest;
import com.zenralio.iserverpay.mall.form.WirelessClientLocationResponse;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class MallMagagerUtil {

	/**
	 * XML declaration prepended only by sPLToXml; the hand-built requests carry their own GBK
	 * declaration instead.
	 */
	private final static String xnlhead = "<?xml version='1.0' encoding='utf-8'?>";

	/**
	 * Reader for response XML. Adding NONE first denies every type; the calls after it allow back
	 * only null, primitives, collections, maps, strings, dates, big numbers and classes under
	 * com.zenralio.iserverpay. A response naming any other class fails to parse. Each XmlTo* method
	 * gets its own instance.
	 */
	private static XStream newResponseXStream(){
		XStream xstream = new XStream(new DomDriver());
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		xstream.allowTypes(new Class[]{String.class, StringBuffer.class, StringBuilder.class,
				Date.class, BigDecimal.class, BigInteger.class});
		xstream.allowTypesByWildcard(new String[]{"com.zenralio.iserverpay.**"});
		return xstream;
	}
	

	
	/**
	 * 商品列表请求对象转xml
	 */
	public static String sPLToXml(ProductListRequest spl){
		String sPLRequest = "";
		try {
			// A plain XStream is enough here because it only writes XML; the permission set from
			// newResponseXStream matters only when reading.
			XStream xstream = new XStream();
			// Without this alias the root element would be the fully qualified class name of
			// ProductListRequest.
			xstream.alias("IServerRequest", ProductListRequest.class);
			sPLRequest = xstream.toXML(spl);
			// XStream writes an underscore in a field name as two, so "is_id" becomes "is__id";
			// this collapses them back. Only text inside tags is changed, so values stay as
			// they are.
			sPLRequest = sPLRequest.replaceAll("__(?=[^<>]*>)", "_");
			sPLRequest = xnlhead + sPLRequest;
		} catch (Exception e) {
			// Callers must treat an empty string as failure; no exception leaves this method.
			sPLRequest = "";
		}
		return sPLRequest;
	}
	
	/**
	 * 获取某楼层信息请求地址xml
	 */
	public static String MallBuildFloorToXml(String bo_id){
		try {
			// A null or empty id returns "" instead of a request with an empty isMcId element.
			if(bo_id==null||bo_id.equals("")){
				return "";
			}
			// For bo_id "12" this yields <?xml version='1.0'
			// encoding='GBK'?><IServerRequest><isMcId>12</isMcId></IServerRequest>.
			String xml="<?xml version='1.0' encoding='GBK'?><IServerRequest><isMcId>" + bo_id + "</isMcId></IServerRequest>";
			return xml;
		} catch (Exception e) {
			return "";
		}
	}
	/**获取某楼层信息*/
	public static SearchBuildingFloorListResponse XmlToMallBuildFloor(String xml){
		SearchBuildingFloorListResponse response = new SearchBuildingFloorListResponse();
		try {
			XStream xstream = newResponseXStream();
			// Reads the XStream annotations on the response class so the reply's element names map
			// onto its fields.
			xstream.processAnnotations(SearchBuildingFloorListResponse.class);
			response = (SearchBuildingFloorListResponse) xstream.fromXML(xml);
		} catch (Exception e2) {
			// Malformed XML, a denied type or a failed cast all land here, so the caller always
			// gets a non-null, empty response.
			response = new SearchBuildingFloorListResponse();
		}
		return response;
	}
	
	/**
	 * 获取某楼层所有商品信息对应xml
	 */
	public static String MallBuildFloorInfoToXml(String bo_id,String floorNum){
		try {
			if(bo_id==null||bo_id.equals("")){
				return "";
			}
			// Only bo_id is checked; a null floorNum is written as the text null.
			String xml="<?xml version='1.0' encoding='GBK'?><IServerRequest><isMcId>" + bo_id + "</isMcId><floorNum>"+floorNum+"</floorNum></IServerRequest>";
			return xml;
		} catch (Exception e) {
			return "";
		}
	}
	
	/**某楼层所有商品信息*/
	public static MallBuildFloorInfoResponse XmlToMallBuildFloorInfo(String xml){
		MallBuildFloorInfoResponse response = new MallBuildFloorInfoResponse();
		try {
			XStream xstream = newResponseXStream();
			xstream.processAnnotations(MallBuildFloorInfoResponse.class);
			response = (MallBuildFloorInfoResponse) xstream.fromXML(xml);
		} catch (Exception e2) {
			response = new MallBuildFloorInfoResponse();
		}
		return response;
		
	}
	
	/**
	 * 搜索商品列表请求对象转xml
	 */
	public static String SearchCmInfoListRequestToXml(SearchProductListRequest request){
		String sPLRequest = "";
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", SearchProductListRequest.class);
			sPLRequest = xstream.toXML(request);
			// Same underscore collapse as in sPLToXml, but no XML declaration is prepended to this
			// request.
			sPLRequest = sPLRequest.replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception e) {
			sPLRequest = "";
		}
		return sPLRequest;
	}
	
	/**
	 * 导购查询获取商场用户点信息xml
	 */
	public static String MallUserServiceToXml(String bo_id){
		try {
			if(bo_id==null||bo_id.equals("")){
				return "";
			}
			String xml="<?xml version='1.0' encoding='GBK'?><IServerRequest>"+
					"<mcId>" + bo_id +
					"</mcId></IServerRequest>";
			return xml;
		} catch (Exception e) {
			return "";
		}
	}
	/**商场用户信息*/
	public static CfCustomerResponse XmlToMallUserService(String xml){
		CfCustomerResponse response = new CfCustomerResponse();
		try {
			XStream xstream = newResponseXStream();
			xstream.processAnnotations(CfCustomerResponse.class);
			response = (CfCustomerResponse) xstream.fromXML(xml);
		} catch (Exception e2) {
			response = new CfCustomerResponse();
		}
		return response;
	}
	

	/**
	 * 获取用户位置xml
	 */
	public static String UserLocationToXml(String macAddress){
		try {
			if(macAddress==null||macAddress.equals("")){
				return "";
			}
			String xml="<?xml version='1.0' encoding='GBK'?><IServerRequest>"+
					"<macAddress>" + macAddress.toLowerCase() +
					"</macAddress></IServerRequest>";
			return xml;
		} catch (Exception e) {
			return "";
		}
	}
	
	public static WirelessClientLocationResponse XmlToUserLocation(String xml){
		WirelessClientLocationResponse response = new WirelessClientLocationResponse();
		try {
			XStream xstream = newResponseXStream();
			xstream.processAnnotations(WirelessClientLocationResponse.class);
			response = (WirelessClientLocationResponse) xstream.fromXML(xml);
		} catch (Exception e2) {
			response = new WirelessClientLocationResponse();
		}
		return response;
	}
	

	public static String DlpsToXml(String mallId){
		try {
			if(mallId==null||mallId.equals("")){
				return "";
			}
			// The mall id is lowercased before it is placed in isMcId, unlike the bo_id builders
			// above.
			String xml="<?xml version='1.0' encoding='GBK'?><IServerRequest>"+"<isMcId>" + mallId.toLowerCase() + "</isMcId></IServerRequest>";
			return xml;
		} catch (Exception e) {
			return "";
		}
	}
	
	public static DlpsUrlListResponse XmlToDlps(String xml){
		DlpsUrlListResponse response = new DlpsUrlListResponse();
		try {
			XStream xstream = newResponseXStream();
			xstream.processAnnotations(DlpsUrlListResponse.class);
			response = (DlpsUrlListResponse) xstream.fromXML(xml);
		} catch (Exception e2) {
			response = new DlpsUrlListResponse();
		}
		return response;
	}
	
}
