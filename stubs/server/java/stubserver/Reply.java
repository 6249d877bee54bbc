// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply document built element by element, in the order added. The app decodes replies with
 * XStream and no ignoreUnknownElements, so an action adds exactly the fields the target class
 * holds; status and msg come first in every reply.
 */
final class Reply {

	/** Root for decoders that rename "Response" (LoginResponse, VersionForm, ...). */
	static final String RESPONSE = "Response";
	/** Root for decoders that rename or alias "IServerResponse". */
	static final String ISERVER = "IServerResponse";

	/** One element: a text value or child elements. */
	static final class Node {
		final String name;
		String value;
		final List<Node> children = new ArrayList<Node>();
		/** XML attributes, written in the order added (XStream @XStreamAsAttribute fields). */
		final List<String[]> attributes = new ArrayList<String[]>();

		Node(String name, String value) {
			this.name = name;
			this.value = value;
		}

		/** Adds a text element; null is sent as "". */
		Node add(String name, String value) {
			children.add(new Node(name, value == null ? "" : value));
			return this;
		}

		/** Sets an attribute of this element; null is sent as "". */
		Node attr(String name, String value) {
			attributes.add(new String[] { name, value == null ? "" : value });
			return this;
		}

		/** Adds an element that holds other elements, and returns it. */
		Node node(String name) {
			Node n = new Node(name, null);
			children.add(n);
			return n;
		}

		void write(StringBuilder sb) {
			sb.append('<').append(name);
			for (String[] a : attributes) {
				sb.append(' ').append(a[0]).append("=\"").append(Xml.escape(a[1])).append('"');
			}
			sb.append('>');
			if (value != null) {
				sb.append(Xml.escape(value));
			} else {
				for (Node c : children) {
					c.write(sb);
				}
			}
			sb.append("</").append(name).append('>');
		}
	}

	private final Node root;

	Reply(String root, String status, String msg) {
		this.root = new Node(root, null);
		this.root.add("status", status);
		this.root.add("msg", msg);
	}

	String root() {
		return root.name;
	}

	String status() {
		return root.children.get(0).value;
	}

	Reply add(String name, String value) {
		root.add(name, value);
		return this;
	}

	Node node(String name) {
		return root.node(name);
	}

	String toXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		root.write(sb);
		return sb.toString();
	}
}
