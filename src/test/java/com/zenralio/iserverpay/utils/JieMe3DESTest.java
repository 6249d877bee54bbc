/*
 * Round-trips texts through JieMe3DES.setData and getData. It checks the cipher format and that
 * lower case and surrounding whitespace are accepted. Malformed cipher text must decrypt to null
 * instead of throwing.
 */
package com.zenralio.iserverpay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JieMe3DESTest {

	@Test
	public void roundTripGivesUpperCaseHexAndTheSameText() {
		String[] texts = { "", " ", "<IServerRequest><name>张三&amp;李四</name></IServerRequest>" };
		for (String text : texts) {
			String cipher = JieMe3DES.setData(text);
			// The pattern demands whole 16-hex-digit groups, and the + means even the empty text
			// yields at least one group.
			assertTrue(cipher, cipher.matches("([0-9A-F]{16})+"));
			assertEquals(text, JieMe3DES.getData(cipher));
			// 小写和首尾空白也可以解密
			assertEquals(text, JieMe3DES.getData("  " + cipher.toLowerCase() + "\r\n"));
		}
	}

	@Test
	public void badInputDecryptsToNull() {
		String cipher = JieMe3DES.setData("hello");
		assertNull(JieMe3DES.getData(null));
		assertNull(JieMe3DES.getData(""));
		assertNull(JieMe3DES.getData("<html>error</html>"));
		// Each cut breaks the format: dropping one digit gives an odd hex length, 14 digits is
		// short of one group, and "G0" is not hex.
		assertNull(JieMe3DES.getData(cipher.substring(1)));
		assertNull(JieMe3DES.getData(cipher.substring(0, 14)));
		assertNull(JieMe3DES.getData(cipher.substring(0, cipher.length() - 2) + "G0"));
	}
}
