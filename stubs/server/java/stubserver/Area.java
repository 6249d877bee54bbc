// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * One server area (ims, tgw, mall, ...): it owns the action table of its paths. Later work adds
 * actions in the area's constructor, through a register method like AccountActions.register.
 */
abstract class Area {

	protected final StubServer server;
	protected final ActionTable actions = new ActionTable();

	Area(StubServer server) {
		this.server = server;
	}

	/** Handles a request whose URL path starts with the area's prefix. */
	abstract void handle(HttpExchange exchange, String path) throws IOException;
}
