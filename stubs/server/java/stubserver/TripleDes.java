// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The envelope cipher shared with the app's JieMe3DES: DESede/ECB/PKCS5Padding, the 24 ASCII
 * bytes of KEY, UTF-8 plain text, upper-case hex cipher text (either case is read).
 */
final class TripleDes {

	static final String KEY = "stub-server-3des-key-24b";
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private TripleDes() {
	}

	static String encrypt(String plain) {
		try {
			byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
			char[] out = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
				out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
			}
			return new String(out);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Returns the plain text, or null when the text is not hex or does not decrypt. */
	static String decrypt(String hex) {
		String s = hex.trim();
		if (s.length() == 0 || s.length() % 2 != 0) {
			return null;
		}
		byte[] bytes = new byte[s.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(s.charAt(i * 2), 16);
			int lo = Character.digit(s.charAt(i * 2 + 1), 16);
			if (hi < 0 || lo < 0) {
				return null;
			}
			bytes[i] = (byte) ((hi << 4) | lo);
		}
		try {
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "DESede"));
		return cipher;
	}
}
