// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

/**
 * Reply statuses. 0000, 1017, 3001, 3002, 3008 and 3009 are the ones the app tests for; the
 * others are this server's own, and the app shows their msg.
 */
final class Status {

	static final String OK = "0000";
	/** Missing or stale accountKey: the app clears the login. */
	static final String KEY_INVALID = "1017";
	/** Unknown account or phone (or the phone is not the account's). */
	static final String NO_ACCOUNT = "3001";
	/** Wrong password. */
	static final String BAD_PASSWORD = "3002";
	/** Wrong or used SMS code. */
	static final String BAD_CODE = "3003";
	/** A required field is empty. */
	static final String MISSING_FIELD = "3004";
	/** Account name taken. */
	static final String NAME_TAKEN = "3008";
	/** Phone taken. */
	static final String PHONE_TAKEN = "3009";
	/** Undecryptable or unparsable request, unknown action, server fault. */
	static final String FAILED = "9999";

	private Status() {
	}
}
