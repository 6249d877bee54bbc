// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Order actions of the ims host (/ims/imscontrol), over the one order store:
 * queryAccountPageOrder (the caller's orders, filtered and paged) and queryNoMainOrder (orders no
 * account holds yet, for the order QR code) reply IServerResponse + OrderSearchResponse{status,
 * msg, currPage, totalPage, orders[order]}; queryOrderDesc replies IServerResponse +
 * OrderInfoResponse{..., OrderDescList[OrderDesc]}.
 */
final class OrderActions {

	/** The fields of the app's order element, in its order. */
	private static final String[] ORDER_FIELDS = { "orderId", "orderName", "orderType", "orderStatus", "orderDes",
			"orderResult", "createDate", "paymentAmount", "paymentIntegral", "payIntegral", "addIntegral",
			"sourceChannel", "sourceDes", "sourceName", "appOrderNo", "appId", "partnerName", "payChannelName",
			"failureTime", "recordTime" };

	/** OrderInfoResponse fields taken from the order's fields. */
	private static final String[] DESC_FIELDS = { "is_Mc_Id", "mcName", "recipient", "mobile", "address",
			"is_Checkin_Time", "is_Checkout_Time", "is_Person_Count", "is_Person_Names", "is_Arrive_Time",
			"carriage", "is_Price_Discount", "is_Price_Additional", "is_Price_Additional_Desc" };

	private OrderActions() {
	}

	static void register(ActionTable t) {
		t.add("queryAccountPageOrder", Reply.ISERVER, true, OrderActions::queryAccountPageOrder);
		t.add("queryNoMainOrder", Reply.ISERVER, true, OrderActions::queryNoMainOrder);
		t.add("queryOrderDesc", Reply.ISERVER, true, OrderActions::queryOrderDesc);
	}

	static Reply queryAccountPageOrder(Call c) {
		return page(c, c.store().orders(c.account()), "订单查询成功");
	}

	static Reply queryNoMainOrder(Call c) {
		List<Order> free = new ArrayList<Order>();
		for (Order o : c.store().allOrders()) {
			if (o.accountId.length() == 0) {
				free.add(o);
			}
		}
		return page(c, free, "订单查询成功");
	}

	/**
	 * The orders that pass the request's filters, newest first, one page of them. Filters left
	 * empty pass everything: orderId (exact), orderStatus ("-1" all), paymentAmount and
	 * paymentAmountEnd (cents, inclusive), createDate and createDateEnd (yyyy-MM-dd, inclusive).
	 */
	private static Reply page(Call c, List<Order> candidates, String msg) {
		String orderId = c.field("orderId").trim();
		String state = c.field("orderStatus").trim();
		Long min = cents(c.field("paymentAmount")), max = cents(c.field("paymentAmountEnd"));
		String from = c.field("createDate").trim(), to = c.field("createDateEnd").trim();
		List<Order> hits = new ArrayList<Order>();
		for (Order o : candidates) {
			String day = o.createTime.length() >= 10 ? o.createTime.substring(0, 10) : o.createTime;
			if ((orderId.length() == 0 || o.orderId.equals(orderId))
					&& (state.length() == 0 || state.equals("-1") || state.equals(o.unpaid() ? "0" : o.status))
					&& (min == null || o.amount >= min) && (max == null || o.amount <= max)
					&& (from.length() == 0 || day.compareTo(from) >= 0) && (to.length() == 0 || day.compareTo(to) <= 0)) {
				hits.add(o);
			}
		}
		Collections.reverse(hits);
		int size = Math.max(1, number(c.field("pageSize"), 10));
		int current = Math.max(1, number(c.field("currPage"), 1));
		int total = Math.max(1, (hits.size() + size - 1) / size);
		Reply r = c.ok(msg).add("currPage", Integer.toString(current)).add("totalPage", Integer.toString(total));
		Reply.Node list = r.node("orders");
		for (int i = (current - 1) * size; i < Math.min(hits.size(), current * size); i++) {
			element(list.node("order"), hits.get(i));
		}
		return r;
	}

	/** Writes the app's order element of o. */
	static void element(Reply.Node n, Order o) {
		for (String f : ORDER_FIELDS) {
			String v;
			if (f.equals("orderId")) {
				v = o.orderId;
			} else if (f.equals("orderType")) {
				v = o.orderType;
			} else if (f.equals("orderStatus")) {
				v = o.unpaid() ? "0" : o.status;
			} else if (f.equals("orderResult")) {
				v = o.statusText();
			} else if (f.equals("createDate")) {
				v = o.createTime;
			} else if (f.equals("paymentAmount")) {
				v = Long.toString(o.amount);
			} else if (f.equals("appOrderNo")) {
				v = o.appOrderNo();
			} else if (f.equals("appId")) {
				v = o.appId;
			} else {
				v = o.field(f);
			}
			n.add(f, v);
		}
	}

	/** The details of one of the caller's orders (or of one no account holds yet). */
	static Reply queryOrderDesc(Call c) {
		Order o = c.store().order(c.field("orderId"));
		if (o == null || (o.accountId.length() > 0 && !o.accountId.equals(c.account().accountId))) {
			return c.fail(Status.FAILED, "订单不存在");
		}
		Reply r = c.ok("查询成功").add("orderId", o.orderId).add("is_order_Type", o.field("is_Order_Type"))
				.add("cm_Bill", Order.yuan(o.amount));
		for (String f : DESC_FIELDS) {
			r.add(f, o.field(f));
		}
		long count = 0;
		Reply.Node list = r.node("OrderDescList");
		for (Map<String, String> item : o.items) {
			String quantity = value(item, "buy_Quantity");
			count += number(quantity, 0);
			list.node("OrderDesc").add("cmId", value(item, "cmId")).add("cmName", value(item, "cmName"))
					.add("is_Cm_Abbr", value(item, "is_Cm_Abbr")).add("buy_Quantity", quantity)
					.add("buyPrice", value(item, "buyPrice")).add("subTotal", subTotal(item));
		}
		r.add("totalQuantity", Long.toString(count)).add("totalPrice", Order.yuan(o.amount));
		return r;
	}

	/** An item's subTotal, or else its buyPrice x buy_Quantity, in yuan. */
	static String subTotal(Map<String, String> item) {
		if (value(item, "subTotal").length() > 0) {
			return value(item, "subTotal");
		}
		return Order.yuan(yuanToCents(value(item, "buyPrice")) * number(value(item, "buy_Quantity"), 0));
	}

	static String value(Map<String, String> item, String name) {
		String v = item.get(name);
		return v == null ? "" : v;
	}

	/** A whole number, or the default when empty or not a number. */
	static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	/** Cents given as a whole number, or null when empty or not a number. */
	static Long cents(String s) {
		try {
			return Long.valueOf(s.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Cents of a yuan amount ("15", "15.5", "15.50"); 0 when empty or not a number. */
	static long yuanToCents(String s) {
		try {
			return new java.math.BigDecimal(s.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP)
					.longValue();
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
