// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.Map;

import org.w3c.dom.Element;

/** One decoded envelope request: action, verify fields, content XML, and the session account. */
final class Call {

	private final StubServer server;
	private final String path;
	private final String action;
	private final String actionVer;
	private final String root;
	private final Map<String, String> verify;
	private final Element content;
	private final String sessionKey;
	private final Account account;

	Call(StubServer server, String path, String action, String actionVer, String root,
			Map<String, String> verify, Element content) {
		this.server = server;
		this.path = path;
		this.action = action;
		this.actionVer = actionVer;
		this.root = root;
		this.verify = verify;
		this.content = content;
		String key = field("accountKey");
		if (key.length() == 0) {
			key = verify("accountKey");
		}
		this.sessionKey = key;
		Account a = server.store().session(key);
		String id = field("accountId");
		if (id.length() == 0) {
			id = verify("accountId");
		}
		if (a != null && id.length() > 0 && !id.equals(a.accountId)) {
			a = null;
		}
		this.account = a;
	}

	String path() {
		return path;
	}

	String action() {
		return action;
	}

	String actionVer() {
		return actionVer;
	}

	/** The text of a direct child of the content root, or "" when absent. */
	String field(String name) {
		return content == null ? "" : Xml.text(content, name);
	}

	/** True if the content root has that child element. */
	boolean has(String name) {
		return content != null && Xml.child(content, name) != null;
	}

	/** The content root element, or null for an empty content. */
	Element content() {
		return content;
	}

	/** A field of the verify XML (id, type, accountId, accountKey, accountName, mobilePhone). */
	String verify(String name) {
		String v = verify.get(name);
		return v == null ? "" : v;
	}

	/** The accountKey sent in content, or else in verify. */
	String sessionKey() {
		return sessionKey;
	}

	/** The account whose live session key was sent, or null. */
	Account account() {
		return account;
	}

	Store store() {
		return server.store();
	}

	Catalog catalog() {
		return server.catalog();
	}

	StubServer server() {
		return server;
	}

	Reply ok(String msg) {
		return new Reply(root, Status.OK, msg);
	}

	Reply fail(String status, String msg) {
		return new Reply(root, status, msg);
	}
}
