/*
 * Converts a Response_SubmitOrderBill to XML and back with XStream, with IServerResponse as the
 * root and OrderInfo as the element for each OrderSubmitResponse item. formatOrderBill adds a
 * utf-8 declaration to XStream's output. parseOrderBill limits which classes may be created, then
 * reads the text as given; unlike the order-status response parser, it does no URL decoding. main
 * formats a bean with one empty item and parses the result back.
 */
package com.zenralio.iserverpay.form.vo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class Response_SubmitOrderBillSupport {

    /**
     * 订单主表Bean导出XML
     * @param obj
     * @return
     */
	public static String formatOrderBill(Response_SubmitOrderBill obj) throws Exception {
	
	    String returnXML = "";
	    
		if (obj == null) {
			return null;
		}

		// The first argument makes a $ in any name come out as _-.
		XStream xStream = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));
		xStream.alias("IServerResponse", Response_SubmitOrderBill.class);
		xStream.alias("OrderInfo", OrderSubmitResponse.class);
		
		String temp_xmlContent = xStream.toXML(obj);
        
		// The utf-8 label is accurate only if the caller encodes the string as UTF-8.
		returnXML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + temp_xmlContent;

		// The name coder above writes single underscores in element names; text values stay as is.
		
		
		return returnXML;
	}
	
	/**
	 * XML解析为订单主表Bean
	 * @param xmlContent
	 * @return
	 */
	public static Response_SubmitOrderBill parseOrderBill(String xmlContent) throws Exception {

	    Response_SubmitOrderBill returnBean = null;
	    
		// Both null and "" return null; whitespace-only text reaches fromXML and throws there.
		if (StringUtils.isEmpty(xmlContent)) {
			return null;
		}
	

		XStream xStream = new XStream();
		// Set before fromXML so the type limits apply to this read.
		allowOrderTypes(xStream);
		xStream.alias("IServerResponse", Response_SubmitOrderBill.class);
		xStream.alias("OrderInfo", OrderSubmitResponse.class);
		
		// Throws for malformed XML, unknown element names or classes outside the allowed set; the
		// cast throws ClassCastException if the root maps to another allowed class.
		returnBean = (Response_SubmitOrderBill) xStream.fromXML(xmlContent);

		return returnBean;
	}

	private static void allowOrderTypes(XStream xStream) {
		// NONE has to come first, because adding it clears earlier permissions; the calls after it
		// allow only null, primitives, the listed JDK classes and classes directly in this
		// package.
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
		Response_SubmitOrderBill requestMod = new Response_SubmitOrderBill();
		
		ArrayList<OrderSubmitResponse> orderStatusInfo = new ArrayList<OrderSubmitResponse>();
		OrderSubmitResponse order = new OrderSubmitResponse();
		orderStatusInfo.add(order);
		
		requestMod.setContent(orderStatusInfo);
		
		try {
			String tmp = formatOrderBill(requestMod);
			System.out.println(tmp);
			
			// The parsed bean is not kept; any exception is printed below.
			parseOrderBill(tmp);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

}
