// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/** Partywork and service sites: /ips/ipsControl. */
final class IpsArea extends Area {

	IpsArea(StubServer server) {
		super(server);
		SvsActions.register(actions, server);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		Envelope.serve(server, exchange, actions, Reply.ISERVER, path);
	}
}
