// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One order in the one order store (Store.orders): made unpaid by card applications, top-ups,
 * goods, points exchanges and flight bookings; listed, paid, cancelled and changed by the order
 * and payment actions. Amounts are cents. What else an order carries (merchant, goods lines,
 * passengers, ...) is kept by name in fields and items, as the action that made it sends it.
 * <p>
 * The order actions (OrderActions, PayActions, OrderBills) read these names:
 * <ul>
 * <li>fields, as the app's order element names them: orderName, orderDes, partnerName,
 * sourceChannel ("5" = points exchange), sourceDes, sourceName, paymentIntegral (points price),
 * appOrderNo (the mall's order number; orderId when absent), failureTime; the payment writes
 * payChannelName, payIntegral, addIntegral, recordTime (pay time). Order details for
 * queryOrderDesc: mcName, recipient, mobile, address, is_Checkin_Time, is_Checkout_Time,
 * is_Person_Count, is_Person_Names, is_Arrive_Time, carriage, is_Price_Discount,
 * is_Price_Additional, is_Price_Additional_Desc (yuan). Mall orders (SynOrderBillInfo) may keep
 * any further field of the mall's OrderInfo (is_Mc_Id, is_BoId, is_Order_Type, zipCode, ...).</li>
 * <li>items, one per goods line: cmId, cmName, is_Cm_Abbr, buy_Quantity, buyPrice (yuan),
 * subTotal (yuan, price x quantity when absent), plus the mall's OrderDetailInfo names. An air
 * order's (orderType "1") cmName is the app's record "route|*|flight|*|cabin|*|delivery|*|date|*|
 * departs|*|arrives|*|notes".</li>
 * </ul>
 */
final class Order {
	final String orderId;
	/** The owner, or "" for an order no account holds yet (queryNoMainOrder, checkPosBandInfo). */
	String accountId;
	String appId = "";
	/** The app's orderType: "0" normal, "1" air, "2", "3" quick order. */
	String orderType = "";
	/** orderStatus: "0" (or "") unpaid, "2" paid, "1" cancelled. */
	String status = "";
	long amount;
	/** yyyy-MM-dd HH:mm:ss */
	String createTime = "";
	/** The mall's is_Order_Version (yyyy-MM-dd HH:mm:ss:SSS), changed by every change of the order. */
	String version = "";
	/**
	 * What paying completes, set by the action that made the order (a top-up raises the card's
	 * balance, ...); NRQ12 runs it once, under the store's lock, when it marks the order paid.
	 */
	Runnable onPaid;
	final Map<String, String> fields = new LinkedHashMap<String, String>();
	final List<Map<String, String>> items = new ArrayList<Map<String, String>>();

	Order(String orderId, String accountId) {
		this.orderId = orderId;
		this.accountId = accountId;
	}

	/** A field, or "" when absent. */
	String field(String name) {
		String v = fields.get(name);
		return v == null ? "" : v;
	}

	/** The mall's order number: fields appOrderNo, or else orderId. */
	String appOrderNo() {
		String no = field("appOrderNo");
		return no.length() > 0 ? no : orderId;
	}

	boolean unpaid() {
		return status.length() == 0 || status.equals("0");
	}

	/** The text the app shows for the status (fields orderResult overrides it). */
	String statusText() {
		if (field("orderResult").length() > 0) {
			return field("orderResult");
		}
		return unpaid() ? "待支付" : status.equals("2") ? "已支付" : status.equals("1") ? "已撤单" : "";
	}

	/** Gives the order a new version, later than the last one. */
	void changed() {
		String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new java.util.Date());
		version = now.compareTo(version) > 0 ? now : version.substring(0, version.length() - 3)
				+ String.format("%03d", (Integer.parseInt(version.substring(version.length() - 3)) + 1) % 1000);
	}

	/** Cents as yuan, "1999" as "19.99". */
	static String yuan(long cents) {
		return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
	}
}
