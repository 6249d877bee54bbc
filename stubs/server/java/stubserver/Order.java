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
 */
final class Order {
	final String orderId;
	final String accountId;
	String appId = "";
	String orderType = "";
	String status = "";
	long amount;
	String createTime = "";
	final Map<String, String> fields = new LinkedHashMap<String, String>();
	final List<Map<String, String>> items = new ArrayList<Map<String, String>>();

	Order(String orderId, String accountId) {
		this.orderId = orderId;
		this.accountId = accountId;
	}
}
