/*
 * Converts a Request_ModOrderStatus to XML text and back with XStream, naming the bean
 * IServerRequest and each OrderStatusInfo item OrderInfoHotel. Formatting adds a GBK declaration
 * and collapses doubled underscores in tag names. Parsing limits which classes may be created
 * before it reads. main runs one round trip on a bean with a single empty item and prints the XML.
 */
package com.zenralio.iserverpay.form.vo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class Request_ModOrderStatusSupport {

    /**
     * 订单主表Bean导出XML
     * @param obj
     * @return
     */
	public static String formatOrderBill(Request_ModOrderStatus obj) throws Exception {
	
	    String returnXML = "";
	    
		// A null bean gives null, not an empty document.
		if (obj == null) {
			return null;
		}

		// Built fresh on each call; these aliases must match the ones in parseOrderBill, or the
		// element names would not map back to these classes.
		XStream xStream = new XStream();
		xStream.alias("IServerRequest", Request_ModOrderStatus.class);
		xStream.alias("OrderInfoHotel", OrderStatusInfo.class);
		
		String temp_xmlContent = xStream.toXML(obj);
        
		// toXML writes no declaration of its own, so this adds the only one; GBK merely labels the
		// string and holds only if the caller encodes the bytes as GBK.
		returnXML = "<?xml version=\"1.0\" encoding=\"GBK\"?>" + temp_xmlContent;

		// XStream writes each underscore in a field name as two, and this restores names like
		// is_OrderId. Only text inside tags is changed, so text values stay as they are.
		returnXML = returnXML.replaceAll("__(?=[^<>]*>)", "_");
		
		
		return returnXML;
	}
	
	/**
	 * XML解析为订单主表Bean
	 * @param xmlContent
	 * @return
	 */
	public static Request_ModOrderStatus parseOrderBill(String xmlContent) throws Exception {

	    Request_ModOrderStatus returnBean = null;
	    
		// isEmpty is true for both null and "", so either returns null; text that is only spaces
		// goes on to fromXML and fails there.
		if (StringUtils.isEmpty(xmlContent)) {
			return null;
		}
	

		XStream xStream = new XStream();
		// Set before fromXML, so input naming any class outside the allowed set makes fromXML
		// throw instead of creating it.
		allowOrderTypes(xStream);
		xStream.alias("IServerRequest", Request_ModOrderStatus.class);
		xStream.alias("OrderInfoHotel", OrderStatusInfo.class);
		
		// The cast throws ClassCastException if the root element resolves to some other allowed
		// class.
		returnBean = (Request_ModOrderStatus) xStream.fromXML(xmlContent);

		return returnBean;
	}

	private static void allowOrderTypes(XStream xStream) {
		// NONE has to come first: adding it clears earlier permissions and denies every type. The
		// lines after it allow null, primitives, the listed JDK classes and classes directly in
		// this package; a single * does not reach subpackages.
		xStream.addPermission(NoTypePermission.NONE);
		xStream.addPermission(NullPermission.NULL);
		xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xStream.allowTypes(new Class[] { String.class, ArrayList.class,
				java.util.LinkedList.class, java.util.Date.class,
				java.math.BigDecimal.class, java.math.BigInteger.class });
		xStream.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.form.vo.*" });
	}
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// The round trip only shows whether parsing throws; the parsed bean is not kept.
		Request_ModOrderStatus requestMod = new Request_ModOrderStatus();
		
		ArrayList<OrderStatusInfo> orderStatusInfo = new ArrayList<OrderStatusInfo>();
		OrderStatusInfo order = new OrderStatusInfo();
		orderStatusInfo.add(order);
		
		requestMod.setContent(orderStatusInfo);
		
		try {
			String tmp = formatOrderBill(requestMod);
			System.out.println(tmp);
			
			parseOrderBill(tmp);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

}
