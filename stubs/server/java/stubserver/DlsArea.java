// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Mall URL directory /dls/control (queryMallUrlList) and the malls' indoor map servers
 * /dls/{bo_Id}/control (MallActions). A mall's intranet address is unreachable (502, as from a
 * proxy) while the device is not on the mall's Wi-Fi.
 */
final class DlsArea extends Area {

	DlsArea(StubServer server) {
		super(server);
		MallActions.registerDls(actions, server);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		if (!server.onMallWifi() && MallActions.intranet(server, exchange.getRequestURI().getHost(), path)) {
			Http.body(exchange);
			System.out.println("[stub] " + path + " unreachable off the mall's Wi-Fi");
			Http.send(exchange, 502, "text/plain; charset=UTF-8", new byte[0]);
			return;
		}
		Envelope.serve(server, exchange, actions, Reply.ISERVER, path);
	}
}
