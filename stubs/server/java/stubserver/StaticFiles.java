// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.util.HashMap;
import java.util.Map;

/** Files served by URL path on GET and POST (APK, images, pages), whatever the host. */
final class StaticFiles {

	static final class Entry {
		final String contentType;
		final byte[] bytes;

		Entry(String contentType, byte[] bytes) {
			this.contentType = contentType;
			this.bytes = bytes;
		}
	}

	private final Map<String, Entry> entries = new HashMap<String, Entry>();

	synchronized void put(String path, String contentType, byte[] bytes) {
		entries.put(path, new Entry(contentType, bytes));
	}

	synchronized boolean has(String path) {
		return entries.containsKey(path);
	}

	synchronized Entry get(String path) {
		return entries.get(path);
	}
}
