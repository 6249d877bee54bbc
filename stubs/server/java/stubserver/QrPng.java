// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * A small QR code encoder (ISO 18004: byte mode, error correction level L, versions 1 to 5, which
 * hold one block each, mask 0) that draws the symbol as a PNG, 8 pixels a module with a 4-module
 * quiet zone.
 */
final class QrPng {

	/** Data codewords of versions 1..5 at level L; error correction codewords alike. */
	private static final int[] DATA = { 0, 19, 34, 55, 80, 108 };
	private static final int[] EC = { 0, 7, 10, 15, 20, 26 };
	private static final int SCALE = 8;
	private static final int QUIET = 4;

	private final int size;
	private final boolean[][] dark;
	private final boolean[][] function;

	private QrPng(int version) {
		size = 17 + 4 * version;
		dark = new boolean[size][size];
		function = new boolean[size][size];
	}

	/** The PNG of a QR code holding the text (UTF-8); at most 106 bytes. */
	static byte[] png(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		int version = 1;
		while (version < 5 && 12 + 8 * bytes.length > DATA[version] * 8) {
			version++;
		}
		if (12 + 8 * bytes.length > DATA[version] * 8) {
			throw new IllegalArgumentException("too long for a version 5 code: " + text);
		}
		QrPng qr = new QrPng(version);
		qr.drawFunctionPatterns(version);
		byte[] data = codewords(bytes, DATA[version]);
		byte[] ec = remainder(data, divisor(EC[version]));
		byte[] all = new byte[data.length + ec.length];
		System.arraycopy(data, 0, all, 0, data.length);
		System.arraycopy(ec, 0, all, data.length, ec.length);
		qr.drawCodewords(all);
		return qr.toPng();
	}

	/** Mode 0100, 8-bit count, the bytes, terminator, then pad codewords 0xEC 0x11. */
	private static byte[] codewords(byte[] bytes, int capacity) {
		int[] bits = new int[capacity * 8];
		int n = 0;
		n = put(bits, n, 0x4, 4);
		n = put(bits, n, bytes.length, 8);
		for (byte b : bytes) {
			n = put(bits, n, b & 0xFF, 8);
		}
		n = Math.min(n + 4, bits.length);
		n = (n + 7) / 8 * 8;
		byte[] out = new byte[capacity];
		for (int i = 0; i < n; i++) {
			out[i >>> 3] |= bits[i] << (7 - (i & 7));
		}
		for (int i = n / 8, pad = 0xEC; i < capacity; i++, pad ^= 0xEC ^ 0x11) {
			out[i] = (byte) pad;
		}
		return out;
	}

	private static int put(int[] bits, int at, int value, int count) {
		for (int i = count - 1; i >= 0; i--) {
			bits[at++] = (value >>> i) & 1;
		}
		return at;
	}

	/** Product in GF(256) with the polynomial x^8 + x^4 + x^3 + x^2 + 1. */
	private static int multiply(int x, int y) {
		int z = 0;
		for (int i = 7; i >= 0; i--) {
			z = (z << 1) ^ ((z >>> 7) * 0x11D);
			z ^= ((y >>> i) & 1) * x;
		}
		return z;
	}

	/** The Reed-Solomon generator of the degree, highest coefficient (1) left out. */
	private static byte[] divisor(int degree) {
		byte[] result = new byte[degree];
		result[degree - 1] = 1;
		int root = 1;
		for (int i = 0; i < degree; i++) {
			for (int j = 0; j < degree; j++) {
				result[j] = (byte) multiply(result[j] & 0xFF, root);
				if (j + 1 < degree) {
					result[j] ^= result[j + 1];
				}
			}
			root = multiply(root, 2);
		}
		return result;
	}

	private static byte[] remainder(byte[] data, byte[] divisor) {
		byte[] result = new byte[divisor.length];
		for (byte b : data) {
			int factor = (b ^ result[0]) & 0xFF;
			System.arraycopy(result, 1, result, 0, result.length - 1);
			result[result.length - 1] = 0;
			for (int i = 0; i < result.length; i++) {
				result[i] ^= multiply(divisor[i] & 0xFF, factor);
			}
		}
		return result;
	}

	private void set(int x, int y, boolean isDark) {
		dark[y][x] = isDark;
		function[y][x] = true;
	}

	private void drawFunctionPatterns(int version) {
		for (int i = 0; i < size; i++) {
			set(6, i, i % 2 == 0);
			set(i, 6, i % 2 == 0);
		}
		finder(3, 3);
		finder(size - 4, 3);
		finder(3, size - 4);
		if (version > 1) {
			for (int dy = -2; dy <= 2; dy++) {
				for (int dx = -2; dx <= 2; dx++) {
					set(size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
				}
			}
		}
		// format information: level L (01), mask 0, BCH(15,5), masked with 0x5412
		int data = 1 << 3;
		int rem = data;
		for (int i = 0; i < 10; i++) {
			rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
		}
		int bits = (data << 10 | rem) ^ 0x5412;
		for (int i = 0; i <= 5; i++) {
			set(8, i, bit(bits, i));
		}
		set(8, 7, bit(bits, 6));
		set(8, 8, bit(bits, 7));
		set(7, 8, bit(bits, 8));
		for (int i = 9; i < 15; i++) {
			set(14 - i, 8, bit(bits, i));
		}
		for (int i = 0; i < 8; i++) {
			set(size - 1 - i, 8, bit(bits, i));
		}
		for (int i = 8; i < 15; i++) {
			set(8, size - 15 + i, bit(bits, i));
		}
		set(8, size - 8, true);
	}

	private void finder(int x, int y) {
		for (int dy = -4; dy <= 4; dy++) {
			for (int dx = -4; dx <= 4; dx++) {
				int dist = Math.max(Math.abs(dx), Math.abs(dy));
				if (x + dx >= 0 && x + dx < size && y + dy >= 0 && y + dy < size) {
					set(x + dx, y + dy, dist != 2 && dist != 4);
				}
			}
		}
	}

	private static boolean bit(int value, int i) {
		return ((value >>> i) & 1) != 0;
	}

	/** Zigzag placement in column pairs from the bottom right, then mask 0 ((x + y) even). */
	private void drawCodewords(byte[] codewords) {
		int i = 0;
		for (int right = size - 1; right >= 1; right -= 2) {
			if (right == 6) {
				right = 5;
			}
			for (int vert = 0; vert < size; vert++) {
				for (int j = 0; j < 2; j++) {
					int x = right - j;
					boolean upward = ((right + 1) & 2) == 0;
					int y = upward ? size - 1 - vert : vert;
					if (!function[y][x] && i < codewords.length * 8) {
						dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
						i++;
					}
				}
			}
		}
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				if (!function[y][x] && (x + y) % 2 == 0) {
					dark[y][x] = !dark[y][x];
				}
			}
		}
	}

	private byte[] toPng() {
		int pixels = (size + 2 * QUIET) * SCALE;
		BufferedImage image = new BufferedImage(pixels, pixels, BufferedImage.TYPE_BYTE_BINARY);
		for (int py = 0; py < pixels; py++) {
			for (int px = 0; px < pixels; px++) {
				int x = px / SCALE - QUIET;
				int y = py / SCALE - QUIET;
				boolean isDark = x >= 0 && x < size && y >= 0 && y < size && dark[y][x];
				image.setRGB(px, py, isDark ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
