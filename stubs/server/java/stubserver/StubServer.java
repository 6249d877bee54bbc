// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099),
// then run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Binds 127.0.0.1 and serves every host the app names. The app reaches it through the JVM proxy
 * properties, so each request line carries the absolute URL and the dispatch below goes by the
 * URL path alone: first the static files, then the area whose path prefix matches.
 * The catalog is read from the file named by -Dstubserver.catalog, or else from
 * stubs/server/catalog.xml found from the working directory upwards.
 */
public final class StubServer {

	private final HttpServer http;
	private final ExecutorService executor;
	private final Store store = new Store();
	private final Catalog catalog;
	private final StaticFiles files = new StaticFiles();
	private final Map<String, Area> areas = new LinkedHashMap<String, Area>();
	private final FileArea fileArea;

	private StubServer(int port, Catalog catalog) throws IOException {
		this.catalog = catalog;
		areas.put("/ims/", new ImsArea(this));
		areas.put("/tgw/", new TgwArea(this));
		areas.put("/ics-mweb/", new MallArea(this));
		areas.put("/iFlightServer/", new FlightArea(this));
		areas.put("/ips/", new IpsArea(this));
		areas.put("/ebs/", new EbsArea(this));
		areas.put("/nms/", new NmsArea(this));
		areas.put("/dls/", new DlsArea(this));
		fileArea = new FileArea(this);
		areas.put("/file/", fileArea);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		executor = Executors.newFixedThreadPool(8);
		http.setExecutor(executor);
		http.createContext("/", this::dispatch);
		http.start();
	}

	/** Starts a server on 127.0.0.1; port 0 picks a free port. */
	public static StubServer start(int port) {
		try {
			return new StubServer(port, Catalog.load(Catalog.locate()));
		} catch (IOException e) {
			throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
		try {
			executor.awaitTermination(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The last SMS code issued for the phone, or null; codes are printed, never sent. */
	public String lastSmsCode(String phone) {
		return store.lastCode(phone);
	}

	/** Test set-up: an account as registration would make it, with a trade password. */
	public void addAccount(String accountName, String mobilePhone, String password, String tradePassword) {
		store.create(accountName, mobilePhone, accountName, password).tradePassword = tradePassword;
	}

	/**
	 * Test set-up: the account earned points by a purchase of amountCents at a merchant, paid
	 * with a Xinjiang travel card (channel 401).
	 */
	public void earnPoints(String accountName, long points, String merchantName, long amountCents) {
		synchronized (store) {
			PointsActions.earn(store.byName(accountName), points, "401", merchantName, amountCents, "消费送积分");
		}
	}

	private volatile int barCodeRefreshSeconds = 60;

	/** Test set-up: how long a barcode from getUserBarCode stays valid (default 60 s). */
	public void setBarCodeRefreshSeconds(int seconds) {
		barCodeRefreshSeconds = seconds;
	}

	/** Test set-up: serves a QR code image (PNG) of the text at the path of the URL. */
	public void serveQrImage(String url, String text) {
		files.put(java.net.URI.create(url).getPath(), "image/png", QrPng.png(text));
	}

	int barCodeRefreshSeconds() {
		return barCodeRefreshSeconds;
	}

	/**
	 * Test set-up: an unpaid order of the account (null: of no account yet, as a merchant's
	 * terminal makes it), with fields given as name, value, name, value...; returns its orderId.
	 */
	public String addOrder(String accountName, String appId, String orderType, long amountCents, String... fields) {
		synchronized (store) {
			Order o = store.newOrder(accountName == null ? null : store.byName(accountName));
			o.appId = appId;
			o.orderType = orderType;
			o.status = "0";
			o.amount = amountCents;
			for (int i = 0; i + 1 < fields.length; i += 2) {
				o.fields.put(fields[i], fields[i + 1]);
			}
			return o.orderId;
		}
	}

	/** Test set-up: the order is cancelled elsewhere (as the merchant's terminal would). */
	public void cancelOrder(String orderId) {
		synchronized (store) {
			Order o = store.order(orderId);
			o.status = "1";
			o.changed();
		}
	}

	/** Test set-up: a goods line of the order, given as name, value, name, value...; it changes the order's version. */
	public void addOrderItem(String orderId, String... fields) {
		synchronized (store) {
			java.util.Map<String, String> item = new java.util.LinkedHashMap<String, String>();
			for (int i = 0; i + 1 < fields.length; i += 2) {
				item.put(fields[i], fields[i + 1]);
			}
			store.order(orderId).items.add(item);
			store.order(orderId).changed();
		}
	}

	/** Test set-up: a prepaid card (type 03) bound to the account, with its balance in cents. */
	public void addPrepaidCard(String accountName, String cardNumber, long balanceCents) {
		synchronized (store) {
			Account a = store.byName(accountName);
			Account.Card card = new Account.Card();
			card.cardNumber = cardNumber;
			card.cardAllNumber = cardNumber;
			card.cardType = "03";
			card.cardAlias = "预付卡";
			card.balance = balanceCents;
			a.cards.add(card);
			a.bound = true;
		}
	}

	/** The balance in cents of one of the account's cards, or -1. */
	public long cardBalance(String accountName, String cardNumber) {
		synchronized (store) {
			for (Account.Card card : store.byName(accountName).cards) {
				if (card.cardAllNumber.equals(cardNumber)) {
					return card.balance;
				}
			}
			return -1;
		}
	}

	private final NoticeActions.Board notices = new NoticeActions.Board();

	/**
	 * Test set-up: a push message for the account, delivered once by its next
	 * queryNoticMessageList; type "10", "30"-"32" open home, "20" an order (param "orderId:...").
	 */
	public void postMessage(String accountName, String title, String content, String type, String param) {
		Account a = store.byName(accountName);
		if (a == null) {
			throw new IllegalArgumentException("no account " + accountName);
		}
		notices.post(a, title, content, type, param);
	}

	NoticeActions.Board notices() {
		return notices;
	}

	private volatile String[] publishedVersion;

	/**
	 * Test set-up: the server now offers version newVer of the app, with that description, in
	 * place of the catalog's newVer and verDescription (its update mode and download stay); null
	 * goes back to the catalog's.
	 */
	public void publishVersion(String newVer, String description) {
		publishedVersion = newVer == null ? null : new String[] { newVer, description };
	}

	/** The published {newVer, verDescription}, or null. */
	String[] publishedVersion() {
		return publishedVersion;
	}

	/** True while the session key issued at login or registration has not been dropped. */
	public boolean isSessionOpen(String accountKey) {
		return store.session(accountKey) != null;
	}

	private volatile boolean onMallWifi;

	/**
	 * Test set-up: the device is (or is not) on a mall's Wi-Fi, where the malls' intranet map
	 * servers are reachable; off it (the default) they are not.
	 */
	public void setOnMallWifi(boolean on) {
		onMallWifi = on;
	}

	boolean onMallWifi() {
		return onMallWifi;
	}

	Store store() {
		return store;
	}

	Catalog catalog() {
		return catalog;
	}

	StaticFiles files() {
		return files;
	}

	private void dispatch(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path == null) {
				path = "/";
			}
			if (files.has(path)) {
				fileArea.handle(exchange, path);
				return;
			}
			for (Map.Entry<String, Area> e : areas.entrySet()) {
				if (path.startsWith(e.getKey())) {
					e.getValue().handle(exchange, path);
					return;
				}
			}
			fileArea.handle(exchange, path);
		} catch (RuntimeException e) {
			e.printStackTrace();
			Http.send(exchange, 500, "text/plain; charset=UTF-8", new byte[0]);
		} finally {
			exchange.close();
		}
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		File catalogFile = Catalog.locate();
		StubServer server = start(port);
		System.out.println("[stub] listening on 127.0.0.1:" + server.port() + ", catalog " + catalogFile);
	}
}
