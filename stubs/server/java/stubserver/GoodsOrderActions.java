// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * insertOrderInfo of the mall's SubmitOrderBill for goods (ProductInfo2Activity's order now, the
 * cart's checkout in PuTongContactActivity): each OrderInfo of the request's content becomes an
 * unpaid order of the account is_User_Id in the one order store. The request is refused when the
 * URL's ownbiz_id is not the shop's owner (bo_Id), when a goods line is not the shop's or exceeds
 * its stock, or when orderAmount is not the catalog price times the quantities (times the nights,
 * check-in to check-out, at least one, for a hotel order, is_Order_Type 1001001); a points
 * exchange (is_Order_From 5) must also pass PointsActions.exchangeProblem. The reply is the
 * app's Response_SubmitOrderBill: IServerResponse{operFlag ("0" ok, "1" refused), operCode,
 * operDesc, returnDataType, timeStamp, content[OrderInfo{is_OrderId, orderSeq, orderId (the mall's
 * order number), is_C4if5_OrderId (the store's order id), order_State ("1": payable now; "0":
 * the merchant confirms it first, for a merchant whose catalog entry has confirmsOrders="1"),
 * is_Order_Commit_Flag, is_Order_Version}]}. Each order takes its goods out of the catalog's
 * stock (cmQuantity).
 */
final class GoodsOrderActions {

	private GoodsOrderActions() {
	}

	static void register() {
		OrderBills.registerSubmit("insertOrderInfo", GoodsOrderActions::insertOrderInfo);
	}

	/**
	 * @param request the IServerRequest root of the request
	 * @param query   the request URL's query (app_id, ownbiz_id, orderType)
	 * @return the IServerResponse root of the reply
	 */
	static Reply.Node insertOrderInfo(StubServer server, Element request, Map<String, String> query) {
		Store store = server.store();
		Catalog catalog = server.catalog();
		String ownerId = query.get("ownbiz_id");
		List<Element> infos = Xml.children(Xml.child(request, "content"), "OrderInfo");
		if (infos.isEmpty()) {
			return refused("订单内容为空");
		}
		synchronized (store) {
			for (Element info : infos) {
				String problem = problem(store, catalog, ownerId, info);
				if (problem != null) {
					return refused(problem);
				}
			}
			Reply.Node root = reply("0", "订单提交成功");
			Reply.Node content = root.node("content");
			for (Element info : infos) {
				Order o = newOrder(store, catalog, info);
				content.node("OrderInfo")
						.add("is_OrderId", o.appOrderNo())
						.add("orderSeq", o.orderId)
						.add("orderId", o.appOrderNo())
						.add("is_C4if5_OrderId", o.orderId)
						.add("order_State", o.field("order_State"))
						.add("is_Order_Commit_Flag", "0")
						.add("is_Order_Version", o.version);
			}
			return root;
		}
	}

	/** Why the order cannot be taken, or null. */
	private static String problem(Store store, Catalog catalog, String ownerId, Element info) {
		if (store.byId(Xml.text(info, "is_User_Id")) == null) {
			return "下单用户不存在";
		}
		Element shop = ShopActions.merchant(catalog, Xml.text(info, "is_Mc_Id"));
		if (shop == null) {
			return "商户不存在";
		}
		if (ownerId == null || ownerId.length() == 0 || !ownerId.equals(Xml.text(shop, "bo_Id"))) {
			return "业主编号与商户不符";
		}
		List<Element> lines = details(info);
		if (lines.isEmpty()) {
			return "订单没有商品";
		}
		long cents = 0;
		for (Element line : lines) {
			Element good = ShopActions.good(catalog, Xml.text(line, "cmId"));
			if (good == null || !Xml.text(good, "mcId").equals(Xml.text(shop, "is_Mc_Id"))) {
				return "商品不属于该商户";
			}
			int quantity = number(Xml.text(line, "buy_Quantity"));
			if (quantity < 1) {
				return "购买数量不正确";
			}
			if (quantity > number(Xml.text(good, "cmQuantity"))) {
				return Xml.text(good, "cmName") + "库存不足";
			}
			cents += OrderActions.yuanToCents(Xml.text(good, "memberPrice")) * quantity;
		}
		if (PointsActions.isExchange(info)) {
			String points = PointsActions.exchangeProblem(catalog, store.byId(Xml.text(info, "is_User_Id")), info, lines);
			if (points != null) {
				return points;
			}
		}
		if (Xml.text(info, "is_Order_Type").equals("1001001")) {
			int nights = nights(Xml.text(lines.get(0), "is_CheckIn_Time"), Xml.text(lines.get(0), "is_CheckOut_Time"));
			if (nights < 1) {
				return "入住日期不正确";
			}
			cents *= nights;
		}
		if (cents != cents(Xml.text(info, "orderAmount"))) {
			return "订单金额不正确，应为" + Order.yuan(cents);
		}
		return null;
	}

	private static Order newOrder(Store store, Catalog catalog, Element info) {
		Element shop = ShopActions.merchant(catalog, Xml.text(info, "is_Mc_Id"));
		Order o = store.newOrder(store.byId(Xml.text(info, "is_User_Id")));
		o.appId = Xml.text(info, "is_App_Id");
		o.orderType = "0";
		o.status = "0";
		o.amount = cents(Xml.text(info, "orderAmount"));
		for (Element f : Xml.children(info, null)) {
			if (!f.getNodeName().equals("orderDetailList") && !f.getNodeName().equals("orderId")) {
				o.fields.put(f.getNodeName(), f.getTextContent());
			}
		}
		o.fields.put("appOrderNo", "SO" + o.orderId);
		o.fields.put("is_OrderId", o.appOrderNo());
		o.fields.put("mcName", Xml.text(shop, "mcName"));
		o.fields.put("partnerName", Xml.text(shop, "mcName"));
		o.fields.put("orderDes", Xml.text(info, "is_Order_Desc"));
		o.fields.put("sourceChannel", Xml.text(info, "is_Order_From"));
		o.fields.put("sourceDes", Xml.text(info, "is_Order_From_Explain"));
		List<Element> lines = details(info);
		Element first = lines.get(0);
		o.fields.put("orderName", Xml.text(first, "cmName") + (lines.size() > 1 ? " 等" : ""));
		o.fields.put("is_Checkin_Time", Xml.text(first, "is_CheckIn_Time"));
		o.fields.put("is_Checkout_Time", Xml.text(first, "is_CheckOut_Time"));
		o.fields.put("is_Person_Count", Xml.text(first, "is_Person_Count"));
		o.fields.put("is_Person_Names", Xml.text(first, "is_Person_Names"));
		o.fields.put("is_Arrive_Time", Xml.text(first, "is_Arrive_Time"));
		for (Element line : lines) {
			Map<String, String> item = new LinkedHashMap<String, String>();
			for (Element f : Xml.children(line, null)) {
				item.put(f.getNodeName(), f.getTextContent());
			}
			Element good = ShopActions.good(catalog, Xml.text(line, "cmId"));
			item.put("cmName", Xml.text(good, "cmName"));
			item.put("is_Cm_Abbr", Xml.text(good, "is_Cm_Abbr"));
			item.put("subTotal", Order.yuan(OrderActions.yuanToCents(Xml.text(line, "buyPrice"))
					* number(Xml.text(line, "buy_Quantity"))));
			o.items.add(item);
		}
		o.fields.put("order_State", shop.getAttribute("confirmsOrders").equals("1") ? "0" : "1");
		for (Element line : lines) {
			ShopActions.takeStock(ShopActions.good(catalog, Xml.text(line, "cmId")), number(Xml.text(line, "buy_Quantity")));
		}
		PointsActions.exchangeOrder(o);
		return o;
	}

	/** The OrderDetailInfo lines of an OrderInfo. */
	private static List<Element> details(Element info) {
		return Xml.children(Xml.child(info, "orderDetailList"), "OrderDetailInfo");
	}

	/** Nights from check-in to check-out (yyyy-MM-dd), a same-day stay counting one; 0 if unreadable or reversed. */
	static int nights(String checkIn, String checkOut) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			long days = (f.parse(checkOut.trim()).getTime() - f.parse(checkIn.trim()).getTime()) / (24L * 3600 * 1000);
			return days < 0 ? 0 : (int) Math.max(1, days);
		} catch (ParseException e) {
			return 0;
		}
	}

	private static Reply.Node refused(String why) {
		System.out.println("[stub] SubmitOrderBill insertOrderInfo refused: " + why);
		return reply("1", why);
	}

	private static Reply.Node reply(String flag, String desc) {
		return OrderBills.result(flag, desc);
	}

	/** Cents of a yuan amount; -1 when empty or not a number. */
	private static long cents(String yuan) {
		try {
			return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
