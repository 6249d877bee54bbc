/*
 * Converts a Request_SubmitOrderBill to XML and back with XStream, with IServerRequest as the root
 * and OrderInfo and OrderDetailInfo as the names of the item elements. formatOrderBill adds a GBK
 * declaration to XStream's output, then turns doubled underscores inside tags back into single
 * ones. parseOrderBill first limits which classes XStream may create, then registers the same
 * aliases. The aliases in the two methods must stay the same, or formatted text will not parse
 * back. main formats a bean holding one order with one detail, then parses a fixed sample request
 * document.
 */
package com.zenralio.iserverpay.form.vo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class Request_SubmitOrderBillSupport {

    /**
     * 订单主表Bean导出XML
     * @param obj
     * @return
     */
	public static String formatOrderBill(Request_SubmitOrderBill obj) throws Exception {
	
	    String returnXML = "";
	    
		// A null bean gives null rather than an XML string.
		if (obj == null) {
			return null;
		}

		// Without these aliases XStream would use full class names as element names, for example
		// com.zenralio.iserverpay.form.vo.OrderInfo instead of OrderInfo.
		XStream xStream = new XStream();
		xStream.alias("IServerRequest", Request_SubmitOrderBill.class);
		xStream.alias("OrderInfo", OrderInfo.class);
		xStream.alias("OrderDetailInfo", OrderDetailInfo.class);
		
		// Each item of the list given to setContent becomes one OrderInfo element, and the detail
		// items inside it become OrderDetailInfo elements, one per list entry.
		String temp_xmlContent = xStream.toXML(obj);
        
		// Prepended to output that has no declaration of its own; GBK only labels the string and
		// is accurate only if the caller writes the bytes in GBK.
		returnXML = "<?xml version=\"1.0\" encoding=\"GBK\"?>" + temp_xmlContent;

		// XStream escapes "_" in element names as "__", so field is_OrderId would come out as
		// is__OrderId, and this turns it back. Only text inside tags is changed, so "__" inside
		// a text value stays as it is.
		returnXML = returnXML.replaceAll("__(?=[^<>]*>)", "_");
		
		
		return returnXML;
	}
	
	/**
	 * XML解析为订单主表Bean
	 * @param xmlContent
	 * @return
	 */
	public static Request_SubmitOrderBill parseOrderBill(String xmlContent) throws Exception {

	    Request_SubmitOrderBill returnBean = null;
	    
		// Both null and "" return null; whitespace-only text goes on to fromXML and throws there.
		if (StringUtils.isEmpty(xmlContent)) {
			return null;
		}
	

		// A fresh instance per call, so the permissions set next apply only to this parse.
		XStream xStream = new XStream();
		// Must run before fromXML so the type limits are in force while the document is read;
		// placed after it, they would not affect this parse.
		allowOrderTypes(xStream);
		xStream.alias("IServerRequest", Request_SubmitOrderBill.class);
		xStream.alias("OrderInfo", OrderInfo.class);
		xStream.alias("OrderDetailInfo", OrderDetailInfo.class);
		
		// fromXML throws for malformed XML, an element that matches no field or alias, or a class
		// outside the allowed set, and the cast throws ClassCastException if the root resolves to
		// another allowed class; all of these reach the caller.
		returnBean = (Request_SubmitOrderBill) xStream.fromXML(xmlContent);

		return returnBean;
	}

	private static void allowOrderTypes(XStream xStream) {
		// Adding NONE first clears any earlier permissions and denies all types; each later call
		// opens one group again.
		xStream.addPermission(NoTypePermission.NONE);
		xStream.addPermission(NullPermission.NULL);
		xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xStream.allowTypes(new Class[] { String.class, ArrayList.class,
				java.util.LinkedList.class, java.util.Date.class,
				java.math.BigDecimal.class, java.math.BigInteger.class });
		// Matches only classes directly in this package; a bean class in a subpackage would need
		// its own entry, since one * stops at the package boundary.
		xStream.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.form.vo.*" });
	}
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// Builds one order holding one empty detail item, wrapped in a list as the request
		// content.
		Request_SubmitOrderBill sub = new Request_SubmitOrderBill();
		
		ArrayList<OrderInfo> list = new ArrayList<OrderInfo>();
		
		OrderInfo orderInfo = new OrderInfo();
		ArrayList<OrderDetailInfo> orderDetail = new ArrayList<OrderDetailInfo>();
		OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
		
		orderDetail.add(orderDetailInfo);
		
		orderInfo.setOrderDetailList(orderDetail);
		
        list.add(orderInfo);

        sub.setContent(list);
		try {
			// Prints the formatted XML so its element names and underscores can be checked by eye.
			System.out.println(formatOrderBill(sub));
			// Parses a fixed sample request document; the result is not kept, so this call only
			// shows whether the text parses or throws.
			parseOrderBill("<?xml version='1.0' encoding='GBK'?><IServerRequest>                                       <content>                                                                                  <OrderInfoHotel>                                                                           <is_OrderId>3f84b58384b5837e0000</is_OrderId>                                            <orderSeq></orderSeq>                                                                    <orderId></orderId>                                                                      <is_C4if5_OrderId></is_C4if5_OrderId>                                                    <is_Order_Type>1001001</is_Order_Type>                                                   <cm_Bill>200.00</cm_Bill>                                                                <carriage>0</carriage>                                                                   <orderAmount>0.01</orderAmount>                                                          <is_Price_Discount>0</is_Price_Discount>                                                 <is_Price_Integral>0</is_Price_Integral>                                                 <is_Price_Final_Pay>0</is_Price_Final_Pay>                                               <is_Price_Additional>0</is_Price_Additional>                                             <is_Price_Additional_Desc>无</is_Price_Additional_Desc>                                   <is_Integral_Avail>0</is_Integral_Avail>                                                 <is_Integral_Used>0</is_Integral_Used>                                                   <is_Integral_Reward>0</is_Integral_Reward>                                               <memberSeq>0</memberSeq>                                                                 <bankSeq>0</bankSeq>                                                                     <is_BoSeq>0</is_BoSeq>                                                                   <is_BoId></is_BoId>                                                                      <mcSeq>0</mcSeq>                                                                         <is_Mc_Id>3f1d56791d5c050b0001</is_Mc_Id>                                                <is_Mc_Sn></is_Mc_Sn>                                                                    <is_User_Id>20130527155011172</is_User_Id>                                               <is_Order_Sn></is_Order_Sn>                                                              <is_App_Id>YOUR_APP_ID</is_App_Id>                                                <address></address>                                                                      <is_Order_Synstatus></is_Order_Synstatus>                                                <is_Order_CreateTime>2013-06-27 16:17:35.035</is_Order_CreateTime>                       <order_Submit_Time>2013-06-27 16:17:35.035</order_Submit_Time>                           <is_Order_ModifyTime>2013-06-27 16:17:35.035</is_Order_ModifyTime>                       <is_Order_ConfirmTime>2013-06-27 16:17:35.035</is_Order_ConfirmTime>                     <order_State>0</order_State>                                                             <is_Order_Commit_Flag>0</is_Order_Commit_Flag>                                           <is_Order_Version>2013-06-27 16:17:35.035</is_Order_Version>                             <payType></payType>                                                                      <order_BeginTime>2013-06-27 16:17:35.035</order_BeginTime>                               <order_EndTime>2013-06-27 16:17:35.035</order_EndTime>                                   <payfor_Time>2013-06-27 16:17:35.035</payfor_Time>                                       <cancel_Reason>0</cancel_Reason>                                                         <zipCode></zipCode>                                                                      <sendType></sendType>                                                                    <phone>01000000000</phone>                                                               <mobile>13000000000</mobile>                                                             <recipient>入住人1</recipient>                                                              <area>0</area>                                                                           <sendDate>2013-06-27</sendDate>                                                          <email></email>                                                                          <is_Receipt_Type>0</is_Receipt_Type>                                                     <is_Receipt_Name>个人发票</is_Receipt_Name>                                                  <is_Receipt_Recv>0</is_Receipt_Recv>                                                     <is_Receipt_Desc></is_Receipt_Desc>                                                      <is_Order_From>from</is_Order_From>                                                      <is_Order_Desc>11111111111</is_Order_Desc>                                               <is_OrderDetail_Md5>F135623242E25A3D561048223DE1721C</is_OrderDetail_Md5>                <orderDetailList>                                                                          <OrderDetailHotel>                                                                         <is_Order_Detail_Id>3f84b58384b5837e0001</is_Order_Detail_Id>                            <order_DetailSeq>1</order_DetailSeq>                                                     <order_Id></order_Id>                                                                    <cmId>3ed64ecfd65eec19001b</cmId>                                                        <cmSeq>0</cmSeq>                                                                         <orderSeq></orderSeq>                                                                    <buy_Quantity>1</buy_Quantity>                                                           <buyPrice>200.00</buyPrice>                                                              <is_CheckIn_Time>2013-06-27 </is_CheckIn_Time>                                           <is_CheckOut_Time>2013-06-28</is_CheckOut_Time>                                          <is_Person_Count>1</is_Person_Count>                                                     <is_Person_Names>入住人1</is_Person_Names>                                                  <is_Arrive_Time>0</is_Arrive_Time>                                                       <extInt1></extInt1>                                                                      <extInt2></extInt2>                                                                      <extStr1></extStr1>                                                                      <extStr2></extStr2>                                                                      <cmName></cmName>                                                                        <is_OrderId>3f84b58384b5837e0000</is_OrderId>                                          </OrderDetailHotel>                                                                    </orderDetailList>                                                                     </OrderInfoHotel>                                                                      </content>                                                                               <equipSn>SC000000000000000000</equipSn>                                                  <token></token>                                                                          <appId>YOUR_APP_ID</appId>                                                        <appVer></appVer>                                                                        <ver></ver>                                                                              <action>insertOrderInfo</action>                                                         <returnDataType>1</returnDataType>                                                       <contentType>1</contentType>                                                             <timeStamp>20130617193716686000</timeStamp>                                            </IServerRequest>                                                                        ");
		
		} catch (Exception e) {
			// Exceptions from either step are printed, not rethrown, so main ends normally.
			e.printStackTrace();
		}

	
	}

}
