/*
 * Converts order-management forms to and from the GBK-declared XML exchanged with the platform,
 * building a fresh XStream on each call so no converter state is shared. The two request writers
 * alias the root as IServerRequest and use a name coder that keeps underscores. The two response
 * readers alias the root as IServerResponse and apply allowResponseTypes before parsing. Each
 * reader maps OrderInfo elements to the class its reply uses. On any failure the writers return an
 * empty string and the readers return null, which OrderHttpServer turns into 1002.
 */
package com.zenralio.iserverpay.orderManager.utils;

import com.zenralio.iserverpay.form.vo.OrderDetailInfo;
import com.zenralio.iserverpay.form.vo.OrderInfo;
import com.zenralio.iserverpay.orderManager.form.OrderInfoHotel;
import com.zenralio.iserverpay.orderManager.form.OrderInfoHotelList;
import com.zenralio.iserverpay.orderManager.form.OrderQueryRequestForm;
import com.zenralio.iserverpay.orderManager.form.OrderQueryResponseForm;
import com.zenralio.iserverpay.orderManager.form.OrderVersionResponseForm;
import com.zenralio.iserverpay.orderManager.form.OrderVesionRequestForm;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Collection;

public class OrderXstream {
	/**
	 * This is prepended as-is to each request, since XStream's toXML writes no XML declaration of
	 * its own.
	 */
	static String xml_head = "<?xml version='1.0' encoding='GBK'?>";
	static String ISERVERREQUEST="IServerRequest";
	static String ISERVERRESPONSE="IServerResponse";

	/**
	 * Blocks every type first, then allows only nulls, primitives, strings, collections and
	 * classes under com.zenralio.iserverpay. fromXML cannot build any other class. Call this before
	 * fromXML.
	 */
	private static void allowResponseTypes(XStream xs) {
		xs.addPermission(NoTypePermission.NONE);
		xs.addPermission(NullPermission.NULL);
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.allowTypeHierarchy(Collection.class);
		xs.allowTypes(new Class[] { String.class });
		// The double-star wildcard matches this package and every subpackage, which admits the
		// response forms and the vo classes.
		xs.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.**" });
	}

	/**
	 * 控制版本号 请求报文
	 * @param requestForm
	 * @return
	 */
	public static String orderQueryVersionToXml(OrderVesionRequestForm requestForm) {
		// Stays empty if serialization throws, so a failed conversion reaches the caller as an
		// empty string.
		String xml = "";
		try {
			// The name coder writes each "_" in a field name as a single "_", so is_Mc_Id stays is_Mc_Id.
			XStream xs = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));
			xs.alias(ISERVERREQUEST, OrderVesionRequestForm.class);
			// Each list element is written as an OrderInfoHotel element, while the version reply
			// reads OrderInfo elements into the same class.
			xs.alias("OrderInfoHotel", OrderInfoHotel.class);
			xml = xml_head + xs.toXML(requestForm);
		} catch (Exception e) {
		}
		return xml;
	}
	
	/**
	 * 控制版本号 返回报文
	 * @param xml
	 * @return
	 */
	public static OrderVersionResponseForm xmlToOrderQueryVersion(String xml) {
		// The preset instance is always replaced: by the parsed form, or by null on any error,
		// including a root of another type where the cast fails.
		OrderVersionResponseForm requestForm = new OrderVersionResponseForm();
		try {
			XStream xs = new XStream();
			// Permissions are added before fromXML, so XML naming a class outside the allowed set
			// throws, which yields null here.
			allowResponseTypes(xs);
			xs.alias(ISERVERRESPONSE, OrderVersionResponseForm.class);
			// In this reply OrderInfo maps to the hotel class, unlike xmlToOrderQuery, where it
			// maps to the vo OrderInfo.
			xs.alias("OrderInfo", OrderInfoHotel.class);
		
			requestForm = (OrderVersionResponseForm) xs.fromXML(xml);
		} catch (Exception e) {
			requestForm = null;
		}
		return requestForm;
	}

	/**
	 * 获取订单请求报文
	 * @param requestForm
	 * @return
	 */
	public static String orderQueryToXml(OrderQueryRequestForm requestForm) {
		String xml = "";
		try {
			XStream xs = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));
			xs.alias(ISERVERREQUEST, OrderQueryRequestForm.class);
			xs.alias("OrderInfoHotelList", OrderInfoHotelList.class);
			// Renames the orderInfo field so the single order is written as an OrderInfo element
			// inside OrderInfoHotelList.
			xs.aliasField("OrderInfo", OrderInfoHotelList.class,
					"orderInfo");
			xs.alias("OrderInfoHotel", OrderInfoHotel.class);
			
			xml = xml_head + xs.toXML(requestForm);
		} catch (Exception e) {
		}
		return xml;
	}
	/**
	 * 获取订单返回报文
	 * @param xml
	 * @return
	 */
	public static OrderQueryResponseForm xmlToOrderQuery(String xml) {
		OrderQueryResponseForm requestForm = new OrderQueryResponseForm();
		try {
			XStream xs = new XStream();
			allowResponseTypes(xs);
			xs.alias(ISERVERRESPONSE, OrderQueryResponseForm.class);
			xs.alias("OrderInfo", OrderInfo.class);
			// Nested detail entries in the reply are read into OrderDetailInfo.
			xs.alias("OrderDetailInfo", OrderDetailInfo.class);
			
			requestForm = (OrderQueryResponseForm) xs.fromXML(xml);
		} catch (Exception e) {
			requestForm = null;
		}
		return requestForm;
	}
}
