// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.HashMap;
import java.util.Map;

/** The actions of one area, by action name, with the reply root each one's decoder expects. */
final class ActionTable {

	/** Computes the reply of one action from the request and the state. */
	interface Action {
		Reply handle(Call call);
	}

	static final class Spec {
		final String root;
		final boolean needsSession;
		final Action action;

		Spec(String root, boolean needsSession, Action action) {
			this.root = root;
			this.needsSession = needsSession;
			this.action = action;
		}
	}

	private final Map<String, Spec> specs = new HashMap<String, Spec>();

	/**
	 * @param root         reply root element, Reply.RESPONSE or Reply.ISERVER
	 * @param needsSession true if a missing or stale accountKey gets 1017 before the action runs
	 */
	void add(String name, String root, boolean needsSession, Action action) {
		specs.put(name, new Spec(root, needsSession, action));
	}

	Spec get(String name) {
		return name == null ? null : specs.get(name);
	}
}
