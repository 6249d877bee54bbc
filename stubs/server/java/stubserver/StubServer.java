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
