// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * ims host: /ims/control and /ims/imscontrol (accepted alike). Account actions now; cards,
 * points, orders and collections register here later.
 */
final class ImsArea extends Area {

	ImsArea(StubServer server) {
		super(server);
		AccountActions.register(actions);
		MallActions.registerIms(actions);
		UserCodeActions.register(actions);
		BankBindingActions.register(actions);
		CardActions.register(actions);
		PointsActions.register(actions);
		CollectActions.register(actions);
		OrderActions.register(actions);
		TravelActions.registerIms(actions);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		String root = path.endsWith("/imscontrol") ? Reply.ISERVER : Reply.RESPONSE;
		Envelope.serve(server, exchange, actions, root, path);
	}
}
