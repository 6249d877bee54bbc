// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/** Location service: /ebs/ebscontrol (queryNearMallList). */
final class EbsArea extends Area {

	EbsArea(StubServer server) {
		super(server);
		TravelActions.registerEbs(actions);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		Envelope.serve(server, exchange, actions, Reply.ISERVER, path);
	}
}
