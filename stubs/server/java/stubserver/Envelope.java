// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The standard encrypted envelope. Body: verify (URL-encoded Verify XML), ver, action, content
 * (3DES hex of the request XML), actionVer, respType. Reply: 3DES hex of the reply XML.
 * Undecryptable or unparsable content and unknown actions get 9999; actions that need a session
 * get 1017 when the accountKey is missing or stale.
 */
final class Envelope {

	private Envelope() {
	}

	/** @param defaultRoot reply root when the action is unknown */
	static void serve(StubServer server, HttpExchange exchange, ActionTable actions, String defaultRoot,
			String path) throws IOException {
		Map<String, String> form = Http.form(Http.body(exchange));
		String action = form.get("action");
		ActionTable.Spec spec = actions.get(action);
		String root = spec != null ? spec.root : defaultRoot;
		Reply reply = null;

		Element content = null;
		String cipher = form.get("content");
		if (cipher != null && cipher.trim().length() > 0) {
			String plain = TripleDes.decrypt(cipher);
			if (plain == null) {
				reply = new Reply(root, Status.FAILED, "请求报文无法解密");
			} else if (plain.trim().length() > 0) {
				try {
					content = Xml.parse(plain).getDocumentElement();
				} catch (Exception e) {
					reply = new Reply(root, Status.FAILED, "请求报文格式错误");
				}
			}
		}
		if (reply == null && spec == null) {
			reply = new Reply(root, Status.FAILED, "未知操作: " + action);
		}
		if (reply == null) {
			synchronized (server.store()) {
				Call call = new Call(server, path, action, form.get("actionVer"), root, verify(form.get("verify")),
						content);
				if (spec.needsSession && call.account() == null) {
					reply = call.fail(Status.KEY_INVALID, "登录已失效，请重新登录");
				} else {
					try {
						reply = spec.action.handle(call);
					} catch (RuntimeException e) {
						e.printStackTrace();
						reply = call.fail(Status.FAILED, "服务器处理失败");
					}
				}
			}
		}
		System.out.println("[stub] " + path + " " + action + " -> " + reply.status());
		Http.sendText(exchange, TripleDes.encrypt(reply.toXml()));
	}

	/** The fields of the Verify XML; empty when it is absent or unparsable. */
	private static Map<String, String> verify(String xml) {
		Map<String, String> fields = new HashMap<String, String>();
		if (xml == null || xml.trim().length() == 0) {
			return fields;
		}
		try {
			for (Element e : Xml.children(Xml.parse(xml).getDocumentElement(), null)) {
				fields.put(e.getNodeName(), e.getTextContent());
			}
		} catch (Exception e) {
			// treated as an empty verify
		}
		return fields;
	}
}
