// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/** Payment gateway: /tgw/tgwcontrol (NRQ11, NRQ12), replies rooted at Response. */
final class TgwArea extends Area {

	TgwArea(StubServer server) {
		super(server);
		PayActions.register(actions);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		Envelope.serve(server, exchange, actions, Reply.RESPONSE, path);
	}
}
