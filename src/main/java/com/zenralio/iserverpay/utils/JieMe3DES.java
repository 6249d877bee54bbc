/*
 * Encrypts and decrypts strings with one fixed 24-byte DESede key, moving ciphertext as hex text.
 * setData encrypts and then hex-encodes; getData checks and decodes the hex and then decrypts;
 * both return null instead of throwing.
 */
package com.zenralio.iserverpay.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES加密/解密
 * DESede/ECB/PKCS5Padding,明文按UTF-8编码,密文为大写十六进制字符串
 * (十六进制在表单提交和URLDecoder解码后保持不变)。
 */
public class JieMe3DES {

	private static final String ALGORITHM = "DESede";
	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";
	// 24字节密钥,与服务器一致
	private static final byte[] KEY = { 's', 't', 'u', 'b', '-', 's', 'e', 'r', 'v', 'e', 'r', '-',
			'3', 'd', 'e', 's', '-', 'k', 'e', 'y', '-', '2', '4', 'b' };
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * 加密
	 * @param data 明文
	 * @return 大写十六进制密文,失败返回null
	 */
	public static String setData(String data) {
		try {
			// A null data throws inside the try and so yields null.
			byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8"));
			char[] out = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				// The 0x0F mask undoes sign extension: byte -1 becomes "FF" rather than an index
				// of -1.
				out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
				out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
			}
			return new String(out);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 解密
	 * @param data 十六进制密文(大小写均可,忽略首尾空白)
	 * @return 明文,失败返回null
	 */
	public static String getData(String data) {
		try {
			String hex = data.trim();
			// 密文至少一个8字节的分组
			if (hex.length() == 0 || hex.length() % 16 != 0) {
				return null;
			}
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				int hi = hexValue(hex.charAt(i * 2));
				int lo = hexValue(hex.charAt(i * 2 + 1));
				// Any non-hex char, such as 'g', makes hexValue return -1 and the whole input is
				// rejected.
				if (hi < 0 || lo < 0) {
					return null;
				}
				bytes[i] = (byte) ((hi << 4) | lo);
			}
			return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(bytes), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	private static int hexValue(char c) {
		if (c >= '0' && c <= '9') {
			return c - '0';
		}
		if (c >= 'A' && c <= 'F') {
			return c - 'A' + 10;
		}
		if (c >= 'a' && c <= 'f') {
			return c - 'a' + 10;
		}
		return -1;
	}

	/**
	 * A new Cipher on each call, since a Cipher keeps state and is not meant to be shared between
	 * threads.
	 */
	private static Cipher getCipher(int mode) throws Exception {
		SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, factory.generateSecret(new DESedeKeySpec(KEY)));
		return cipher;
	}
}
