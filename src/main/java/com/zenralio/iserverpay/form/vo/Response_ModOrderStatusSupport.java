/*
 * Converts a Response_ModOrderStatus to XML and back with XStream, naming the root IServerResponse
 * and each OrderStatusInfo item OrderInfoHotel. Formatting uses a name coder that keeps single
 * underscores and adds a utf-8 declaration. Parsing first URL-decodes the text, then reads it with
 * type limits in place. main formats a bean with one empty item and passes the result back through
 * parseOrderBill.
 */
package com.zenralio.iserverpay.form.vo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class Response_ModOrderStatusSupport {

	/**
	 * 订单主表Bean导出XML
	 * 
	 * @param obj
	 * @return
	 */
	public static String formatOrderBill(Response_ModOrderStatus obj)
			throws Exception {

		String returnXML = "";

		if (obj == null) {
			return null;
		}

		// With _ as its own replacement, an underscore in a field name is written once, so
		// is_OrderId stays is_OrderId, and $ becomes _-; this makes a replaceAll pass like the one
		// in the request classes unnecessary.
		XStream xStream = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));
		xStream.alias("IServerResponse", Response_ModOrderStatus.class);
		xStream.alias("OrderInfoHotel", OrderStatusInfo.class);

		String temp_xmlContent = xStream.toXML(obj);

		// The utf-8 label holds only if the caller encodes the string as UTF-8.
		returnXML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ temp_xmlContent;

		return returnXML;
	}

	/**
	 * URL解码后将XML解析为订单主表Bean
	 * 
	 * @param xmlContent
	 * @return
	 */
	public static Response_ModOrderStatus parseOrderBill(String xmlContent)
			throws Exception {

		Response_ModOrderStatus returnBean = null;

		if (StringUtils.isEmpty(xmlContent)) {
			return null;
		}

		// The input is read as URL-encoded: %3C becomes < and every + becomes a space, including a
		// literal + in the XML text; a broken % sequence makes decode throw
		// IllegalArgumentException.
		xmlContent = URLDecoder.decode(xmlContent, "UTF-8");

		XStream xStream = new XStream();
		allowOrderTypes(xStream);
		xStream.alias("IServerResponse", Response_ModOrderStatus.class);
		xStream.alias("OrderInfoHotel", OrderStatusInfo.class);

		returnBean = (Response_ModOrderStatus) xStream.fromXML(xmlContent);

		return returnBean;
	}

	private static void allowOrderTypes(XStream xStream) {
		// NONE clears earlier permissions and denies all types, so it must come before the calls
		// that allow null, primitives, the listed JDK classes and this package's classes.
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
		Response_ModOrderStatus requestMod = new Response_ModOrderStatus();

		ArrayList<OrderStatusInfo> orderStatusInfo = new ArrayList<OrderStatusInfo>();
		OrderStatusInfo order = new OrderStatusInfo();
		orderStatusInfo.add(order);

		requestMod.setContent(orderStatusInfo);

		try {
			String tmp = formatOrderBill(requestMod);
			System.out.println(tmp);

			// The formatted XML reaches parseOrderBill unencoded, so URLDecoder leaves it
			// unchanged unless it contains % or +.
			parseOrderBill(tmp);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
