// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The mall's plain-XML order endpoints (no 3DES; server-protocol.md 1.6), over the one order
 * store. Orders are named here by their mall order number (Order.appOrderNo()).
 * <ul>
 * <li>checkPosBandInfo: body verify=..&amp;content=RAW xml&amp;actionVer=..; binds an order no
 * account holds to the session's account. Reply IServerResponse{operFlag ("0", "1017"),
 * operDesc, timeStamp}.</li>
 * <li>ModOrderStatus: body app_id=&amp;ownbiz_id=&amp;orderFrom=4&amp;content=RAW xml; order_State
 * "5" cancels an unpaid order. Reply (URL-encoded) IServerResponse{operFlag, operCode, operDesc,
 * returnDataType, timeStamp, content[OrderInfoHotel]}.</li>
 * <li>SynOrderBillInfo, SynOrderBillVersion: body = the XML URL-encoded twice (GBK). Reply
 * IServerResponse{operFlag, operCode, operDesc, returnDataType, timeStamp, content[OrderInfo]}:
 * the mall's whole order, or its orderId, order_State and is_Order_Version.</li>
 * <li>SubmitOrderBill: body content= the XML URL-encoded twice (GBK); the request's action picks
 * the handler registered with registerSubmit (updateOrderInfo here; insertOrderInfo by the
 * goods work). Reply (URL-encoded) IServerResponse{operFlag, ..., content[OrderInfo{is_OrderId,
 * orderSeq, orderId, is_C4if5_OrderId, order_State, is_Order_Commit_Flag,
 * is_Order_Version}]}.</li>
 * </ul>
 * Mall order states (order_State): "1" open, "5" cancelled.
 */
final class OrderBills {

	/** One SubmitOrderBill action: the decoded request, the URL's query and the server. */
	interface SubmitAction {
		/** The whole reply document (root IServerResponse), computed under the store's lock. */
		Reply.Node handle(StubServer server, Element request, Map<String, String> query);
	}

	private static final Map<String, SubmitAction> SUBMIT = new HashMap<String, SubmitAction>();

	/** The fields of the mall's OrderInfo (vo/OrderInfo), without orderDetailList. */
	private static final String[] INFO_FIELDS = { "is_OrderId", "orderSeq", "orderId", "is_C4if5_OrderId",
			"is_Order_Type", "cm_Bill", "carriage", "orderAmount", "is_Price_Discount", "is_Price_Integral",
			"is_Price_Final_Pay", "is_Price_Additional", "is_Price_Additional_Desc", "is_Integral_Avail",
			"is_Integral_Used", "is_Integral_Reward", "memberSeq", "bankSeq", "is_BoSeq", "is_BoId", "mcSeq",
			"is_Mc_Id", "is_Mc_Sn", "is_User_Id", "is_Order_Sn", "is_App_Id", "address", "is_Order_Synstatus",
			"is_Order_CreateTime", "order_Submit_Time", "is_Order_ModifyTime", "is_Order_ConfirmTime",
			"order_State", "is_Order_Commit_Flag", "is_Order_Version", "payType", "order_BeginTime",
			"order_EndTime", "payfor_Time", "cancel_Reason", "zipCode", "sendType", "phone", "mobile", "recipient",
			"area", "sendDate", "email", "is_Receipt_Type", "is_Receipt_Name", "is_Receipt_Recv",
			"is_Receipt_Desc", "is_Order_From", "is_Order_Desc", "is_OrderDetail_Md5", "is_Order_From_Explain" };

	/** The fields of the mall's OrderDetailInfo. */
	private static final String[] DETAIL_FIELDS = { "is_Order_Detail_Id", "order_DetailSeq", "order_Id", "cmId",
			"cmSeq", "orderSeq", "buy_Quantity", "buyPrice", "is_CheckIn_Time", "is_CheckOut_Time",
			"is_Person_Count", "is_Person_Names", "is_Arrive_Time", "extInt1", "extInt2", "extStr1", "extStr2",
			"cmName", "is_OrderId" };

	/** Contact fields an update may change. */
	private static final String[] CONTACT_FIELDS = { "recipient", "mobile", "phone", "address", "zipCode",
			"is_Receipt_Recv" };

	static {
		registerSubmit("updateOrderInfo", OrderBills::updateOrderInfo);
	}

	private OrderBills() {
	}

	/** Adds the handler of a SubmitOrderBill action (its request's action element). */
	static synchronized void registerSubmit(String action, SubmitAction handler) {
		SUBMIT.put(action, handler);
	}

	/** Serves the path if it is one of these endpoints; false (body unread) otherwise. */
	static boolean serve(StubServer server, HttpExchange exchange, String path) throws IOException {
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (!name.equals("checkPosBandInfo") && !name.equals("ModOrderStatus") && !name.equals("SynOrderBillInfo")
				&& !name.equals("SynOrderBillVersion") && !name.equals("SubmitOrderBill")) {
			return false;
		}
		String body = Http.body(exchange);
		Reply.Node reply;
		boolean encode = name.equals("ModOrderStatus") || name.equals("SubmitOrderBill");
		synchronized (server.store()) {
			try {
				if (name.equals("checkPosBandInfo")) {
					reply = checkPosBandInfo(server, body);
				} else if (name.equals("ModOrderStatus")) {
					int at = body.indexOf("content=");
					reply = modOrderStatus(server, root(at < 0 ? "" : body.substring(at + 8)));
				} else if (name.equals("SubmitOrderBill")) {
					String content = body.startsWith("content=") ? body.substring(8) : body;
					Element request = root(twiceDecoded(content));
					SubmitAction handler;
					synchronized (OrderBills.class) {
						handler = SUBMIT.get(Xml.text(request, "action"));
					}
					reply = handler == null ? result("9999", "未知操作: " + Xml.text(request, "action"))
							: handler.handle(server, request, query(exchange));
				} else {
					Element request = root(twiceDecoded(body));
					reply = name.equals("SynOrderBillInfo") ? synOrderBillInfo(server, request)
							: synOrderBillVersion(server, request);
				}
			} catch (Exception e) {
				e.printStackTrace();
				reply = result("9999", "请求报文格式错误");
			}
		}
		System.out.println("[stub] " + path + " -> " + reply.children.get(0).value);
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		reply.write(sb);
		Http.sendText(exchange, encode ? URLEncoder.encode(sb.toString(), "UTF-8") : sb.toString());
		return true;
	}

	/** A reply root with operFlag (and, for other than checkPosBandInfo, the ResponseBase fields). */
	static Reply.Node result(String flag, String desc) {
		Reply.Node r = new Reply.Node("IServerResponse", null);
		r.add("operFlag", flag).add("operCode", flag).add("operDesc", desc).add("returnDataType", "1")
				.add("timeStamp", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
		return r;
	}

	/** The order whose mall order number is no, or null. */
	static Order byAppOrderNo(StubServer server, String no) {
		for (Order o : server.store().allOrders()) {
			if (o.appOrderNo().equals(no)) {
				return o;
			}
		}
		return null;
	}

	static Reply.Node checkPosBandInfo(StubServer server, String body) throws Exception {
		int from = body.indexOf("content="), to = body.indexOf("&actionVer=");
		Element request = root(from < 0 || to < from ? "" : body.substring(from + 8, to));
		Map<String, String> verify = new HashMap<String, String>();
		Element v = root(Http.form(body).get("verify"));
		for (Element e : Xml.children(v, null)) {
			verify.put(e.getNodeName(), e.getTextContent());
		}
		Reply.Node r = new Reply.Node("IServerResponse", null);
		String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		Account a = server.store().session(verify.get("accountKey"));
		if (a == null || !a.accountId.equals(Xml.text(request, "userId"))) {
			return r.add("operFlag", "1017").add("operDesc", "登录已失效，请重新登录").add("timeStamp", time);
		}
		Order o = server.store().order(Xml.text(request, "orderId"));
		if (o == null) {
			return r.add("operFlag", "1").add("operDesc", "订单不存在").add("timeStamp", time);
		}
		if (o.accountId.length() > 0 && !o.accountId.equals(a.accountId)) {
			return r.add("operFlag", "1").add("operDesc", "订单已属于其他用户").add("timeStamp", time);
		}
		o.accountId = a.accountId;
		o.changed();
		return r.add("operFlag", "0").add("operDesc", "订单已确认").add("timeStamp", time);
	}

	static Reply.Node modOrderStatus(StubServer server, Element request) {
		Element info = Xml.child(Xml.child(request, "content"), "OrderInfoHotel");
		Order o = byAppOrderNo(server, Xml.text(info, "orderId"));
		if (o == null) {
			return result("1", "订单不存在");
		}
		if (!Xml.text(info, "order_State").equals("5")) {
			return result("1", "不支持的订单状态");
		}
		if (!o.unpaid()) {
			return result("1", "订单" + o.statusText() + "，不能撤销");
		}
		o.status = "1";
		o.changed();
		Reply.Node r = result("0", "撤单成功");
		state(r.node("content").node("OrderInfoHotel"), o);
		return r;
	}

	static Reply.Node synOrderBillInfo(StubServer server, Element request) {
		List<Element> ids = orderIds(request);
		Order o = ids.isEmpty() ? null : byAppOrderNo(server, ids.get(0).getTextContent());
		if (o == null) {
			return result("1", "订单不存在");
		}
		Reply.Node r = result("0", "查询成功");
		info(r.node("content").node("OrderInfo"), o);
		return r;
	}

	static Reply.Node synOrderBillVersion(StubServer server, Element request) {
		List<Element> ids = orderIds(request);
		Order o = ids.isEmpty() ? null : byAppOrderNo(server, ids.get(0).getTextContent());
		if (o == null) {
			return result("1", "订单不存在");
		}
		Reply.Node r = result("0", "查询成功");
		state(r.node("content").node("OrderInfo"), o);
		return r;
	}

	/**
	 * updateOrderInfo: new quantities of the goods lines (by position), new contact fields and a
	 * new description (is_Order_Desc) for an unpaid order whose version the request still holds;
	 * the amount is computed again from the stored prices (times the nights of a hotel order,
	 * 1001001), and the catalog goods' stock gives or takes the difference in quantity.
	 */
	static Reply.Node updateOrderInfo(StubServer server, Element request, Map<String, String> query) {
		Element info = Xml.child(Xml.child(request, "content"), "OrderInfo");
		Order o = byAppOrderNo(server, Xml.text(info, "orderId"));
		if (o == null) {
			return result("1", "订单不存在");
		}
		if (!o.unpaid()) {
			return result("1", "订单" + o.statusText() + "，不能修改");
		}
		if (!Xml.text(info, "is_Order_Version").equals(o.version)) {
			return result("1", "订单已变更，请重新获取");
		}
		List<Element> details = Xml.children(Xml.child(info, "orderDetailList"), null);
		if (details.size() != o.items.size()) {
			return result("1", "订单明细不符");
		}
		long cents = 0;
		for (int i = 0; i < details.size(); i++) {
			int quantity = OrderActions.number(Xml.text(details.get(i), "buy_Quantity"), 0);
			if (quantity < 1) {
				return result("1", "商品数量不正确");
			}
			cents += OrderActions.yuanToCents(OrderActions.value(o.items.get(i), "buyPrice")) * quantity;
			Element good = ShopActions.good(server.catalog(), OrderActions.value(o.items.get(i), "cmId"));
			if (good != null && quantity - OrderActions.number(OrderActions.value(o.items.get(i), "buy_Quantity"), 0)
					> OrderActions.number(Xml.text(good, "cmQuantity"), 0)) {
				return result("1", Xml.text(good, "cmName") + "库存不足");
			}
		}
		for (int i = 0; i < details.size(); i++) {
			Map<String, String> item = o.items.get(i);
			Element good = ShopActions.good(server.catalog(), OrderActions.value(item, "cmId"));
			if (good != null) {
				ShopActions.takeStock(good, OrderActions.number(Xml.text(details.get(i), "buy_Quantity"), 0)
						- OrderActions.number(OrderActions.value(item, "buy_Quantity"), 0));
			}
			item.put("buy_Quantity", Xml.text(details.get(i), "buy_Quantity"));
			item.remove("subTotal");
			for (String f : new String[] { "is_CheckIn_Time", "is_CheckOut_Time", "is_Person_Count",
					"is_Person_Names", "is_Arrive_Time" }) {
				if (Xml.text(details.get(i), f).length() > 0) {
					item.put(f, Xml.text(details.get(i), f));
				}
			}
		}
		String[][] stay = { { "is_CheckIn_Time", "is_Checkin_Time" }, { "is_CheckOut_Time", "is_Checkout_Time" },
				{ "is_Person_Count", "is_Person_Count" }, { "is_Person_Names", "is_Person_Names" },
				{ "is_Arrive_Time", "is_Arrive_Time" } };
		for (String[] f : stay) {
			if (!o.items.isEmpty() && OrderActions.value(o.items.get(0), f[0]).length() > 0) {
				o.fields.put(f[1], OrderActions.value(o.items.get(0), f[0]));
			}
		}
		if (o.field("is_Order_Type").equals("1001001") && !o.items.isEmpty()) {
			cents *= Math.max(1, nights(OrderActions.value(o.items.get(0), "is_CheckIn_Time"),
					OrderActions.value(o.items.get(0), "is_CheckOut_Time")));
		}
		for (String f : CONTACT_FIELDS) {
			o.fields.put(f, Xml.text(info, f));
		}
		if (Xml.text(info, "is_Order_Desc").length() > 0) {
			o.fields.put("orderDes", Xml.text(info, "is_Order_Desc"));
			o.fields.put("is_Order_Desc", Xml.text(info, "is_Order_Desc"));
		}
		o.amount = cents;
		o.changed();
		Reply.Node r = result("0", "修改成功");
		Reply.Node n = r.node("content").node("OrderInfo");
		n.add("is_OrderId", o.appOrderNo()).add("orderSeq", "").add("orderId", o.appOrderNo())
				.add("is_C4if5_OrderId", o.orderId).add("order_State", mallState(o))
				.add("is_Order_Commit_Flag", o.field("is_Order_Commit_Flag")).add("is_Order_Version", o.version);
		return r;
	}

	/** Nights between two yyyy-MM-dd dates (time parts ignored); 0 when either is missing. */
	static long nights(String in, String out) {
		try {
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			return (day.parse(out.trim()).getTime() - day.parse(in.trim()).getTime()) / 86400000L;
		} catch (Exception e) {
			return 0;
		}
	}

	/** The mall's order_State: "5" cancelled, else as stored ("1" open). */
	static String mallState(Order o) {
		if (o.status.equals("1")) {
			return "5";
		}
		return o.field("order_State").length() > 0 ? o.field("order_State") : "1";
	}

	/** orderId, order_State, is_Order_Commit_Flag, is_Order_Version (OrderStatusInfo). */
	static void state(Reply.Node n, Order o) {
		n.add("orderId", o.appOrderNo()).add("order_State", mallState(o))
				.add("is_Order_Commit_Flag", o.field("is_Order_Commit_Flag")).add("is_Order_Version", o.version);
	}

	/** The mall's whole OrderInfo of o, with its goods lines. */
	static void info(Reply.Node n, Order o) {
		for (String f : INFO_FIELDS) {
			String v;
			if (f.equals("orderId") || f.equals("is_OrderId")) {
				v = o.appOrderNo();
			} else if (f.equals("is_C4if5_OrderId")) {
				v = o.orderId;
			} else if (f.equals("orderAmount") || f.equals("cm_Bill")) {
				v = Order.yuan(o.amount);
			} else if (f.equals("is_App_Id")) {
				v = o.appId;
			} else if (f.equals("is_User_Id")) {
				v = o.accountId;
			} else if (f.equals("order_State")) {
				v = mallState(o);
			} else if (f.equals("is_Order_Version")) {
				v = o.version;
			} else if (f.equals("is_Order_CreateTime")) {
				v = o.createTime;
			} else {
				v = o.field(f);
			}
			n.add(f, v);
		}
		Reply.Node list = n.node("orderDetailList");
		for (Map<String, String> item : o.items) {
			Reply.Node d = list.node("OrderDetailInfo");
			for (String f : DETAIL_FIELDS) {
				d.add(f, f.equals("is_OrderId") ? o.appOrderNo() : OrderActions.value(item, f));
			}
		}
	}

	/** The orderId elements anywhere under the request's content. */
	private static List<Element> orderIds(Element request) {
		List<Element> ids = new java.util.ArrayList<Element>();
		Element content = Xml.child(request, "content");
		org.w3c.dom.NodeList nodes = content == null ? null : content.getElementsByTagName("orderId");
		for (int i = 0; nodes != null && i < nodes.getLength(); i++) {
			ids.add((Element) nodes.item(i));
		}
		return ids;
	}

	private static String twiceDecoded(String s) throws Exception {
		return URLDecoder.decode(URLDecoder.decode(s.trim(), "GBK"), "GBK");
	}

	private static Element root(String xml) throws Exception {
		return xml == null || xml.trim().length() == 0 ? null : Xml.parse(xml).getDocumentElement();
	}

	private static Map<String, String> query(HttpExchange exchange) {
		String q = exchange.getRequestURI().getRawQuery();
		return Http.form(q == null ? "" : q);
	}
}
