// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Air host: /iFlightServer/freqFlyer is the standard envelope; CloudPaymentBookTicket and
 * MobileBookTicket take method=... and answer JSON {"Res":{...}}. Unknown methods get Status 9999.
 */
final class FlightArea extends Area {

	/** One method=... of the JSON endpoints: the reply text for the request's form fields. */
	interface Method {
		String handle(StubServer server, String path, Map<String, String> form);
	}

	/** The JSON methods by name, registered in the constructor like the envelope actions. */
	final Map<String, Method> methods = new HashMap<String, Method>();

	FlightArea(StubServer server) {
		super(server);
		FlightActions.register(actions, methods);
		ScanActions.register(methods);
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		if (path.endsWith("/freqFlyer")) {
			Envelope.serve(server, exchange, actions, Reply.ISERVER, path);
			return;
		}
		Map<String, String> form = Http.form(Http.body(exchange));
		String method = form.get("method");
		Method m = method == null ? null : methods.get(method);
		if (m != null) {
			String reply;
			synchronized (server.store()) {
				reply = m.handle(server, path, form);
			}
			System.out.println("[stub] " + path + " " + method);
			Http.sendText(exchange, reply);
			return;
		}
		System.out.println("[stub] " + path + " " + method + " -> " + Status.FAILED);
		Http.sendText(exchange, "{\"Res\":{\"Status\":" + Integer.parseInt(Status.FAILED)
				+ ",\"Error\":\"unknown method\"}}");
	}
}
