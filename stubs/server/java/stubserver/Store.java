// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server state, in memory: accounts, session keys, SMS codes, and append-only logs. Every
 * envelope action runs while holding this object's lock.
 */
final class Store {

	private final SecureRandom random = new SecureRandom();
	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final Map<String, String> pendingCodes = new HashMap<String, String>();
	private final Map<String, String> lastCodes = new HashMap<String, String>();
	private final List<String[]> log = new ArrayList<String[]>();
	private long nextAccountId = 10000001L;
	private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	private long nextOrderId = 1L;
	/** Collected shops and malls of every account (CollectActions). */
	final List<CollectActions.Collect> collects = new ArrayList<CollectActions.Collect>();
	long nextCollectId = 1L;

	synchronized Account byId(String accountId) {
		return accounts.get(accountId);
	}

	/** Every account, oldest first. */
	synchronized List<Account> accounts() {
		return new ArrayList<Account>(accounts.values());
	}

	synchronized Account byName(String accountName) {
		for (Account a : accounts.values()) {
			if (a.accountName.equals(accountName)) {
				return a;
			}
		}
		return null;
	}

	synchronized Account byPhone(String mobilePhone) {
		for (Account a : accounts.values()) {
			if (a.mobilePhone.equals(mobilePhone)) {
				return a;
			}
		}
		return null;
	}

	synchronized Account create(String accountName, String mobilePhone, String userName, String password) {
		Account a = new Account(Long.toString(nextAccountId++), accountName, mobilePhone, userName, password);
		accounts.put(a.accountId, a);
		return a;
	}

	/** Issues a new session key for the account; earlier keys stay valid until loginOut. */
	synchronized String openSession(Account a) {
		String key = hex(16);
		sessions.put(key, a.accountId);
		return key;
	}

	synchronized void closeSession(String key) {
		sessions.remove(key);
	}

	/** The account of a live session key, or null. */
	synchronized Account session(String key) {
		if (key == null || key.length() == 0) {
			return null;
		}
		String id = sessions.get(key);
		return id == null ? null : accounts.get(id);
	}

	/** Issues a 6-digit code for the phone, replacing any unused one, and prints it. */
	synchronized String issueCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		pendingCodes.put(phone, code);
		lastCodes.put(phone, code);
		System.out.println("[stub-sms] " + phone + " " + code);
		return code;
	}

	/** True, and the code is used up, if it is the phone's unused code. */
	synchronized boolean useCode(String phone, String code) {
		String pending = pendingCodes.get(phone);
		if (pending == null || !pending.equals(code)) {
			return false;
		}
		pendingCodes.remove(phone);
		return true;
	}

	synchronized String lastCode(String phone) {
		return lastCodes.get(phone);
	}

	/** Appends a record to the log (kind, accountId, values...). */
	synchronized void log(String kind, String accountId, String... values) {
		String[] record = new String[values.length + 2];
		record[0] = kind;
		record[1] = accountId;
		System.arraycopy(values, 0, record, 2, values.length);
		log.add(record);
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x & 0xFF));
		}
		return sb.toString();
	}

	/** How long a new order stays payable (its failureTime): one day. */
	static final long ORDER_VALID_MILLIS = 24L * 3600 * 1000;

	/**
	 * A new order of the account (null: of no account yet), numbered by the store, with its
	 * failureTime; the caller fills in the rest.
	 */
	synchronized Order newOrder(Account a) {
		Order o = new Order(String.format("%014d", nextOrderId++), a == null ? "" : a.accountId);
		java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		o.createTime = time.format(new java.util.Date(now));
		o.version = o.createTime + ":000";
		o.fields.put("failureTime", time.format(new java.util.Date(now + ORDER_VALID_MILLIS)));
		orders.put(o.orderId, o);
		return o;
	}

	synchronized Order order(String orderId) {
		return orderId == null ? null : orders.get(orderId);
	}

	/** Every order, oldest first. */
	synchronized List<Order> allOrders() {
		return new ArrayList<Order>(orders.values());
	}

	/** The account's orders, oldest first. */
	synchronized List<Order> orders(Account a) {
		List<Order> mine = new ArrayList<Order>();
		for (Order o : orders.values()) {
			if (o.accountId.equals(a.accountId)) {
				mine.add(o);
			}
		}
		return mine;
	}
}
