/*
 * Checks HzPyUtil.getFirstAlpha. One Chinese place name per initial maps to its upper-case pinyin
 * initial. Latin letters are upper-cased, even after leading spaces. Anything else, including null
 * and the empty string, gives "#".
 */
package com.zenralio.iserversvs.partywork.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HzPyUtilTest {

	@Test
	public void firstAlphaOfChineseNames() {
		// I, U and V have no cases because no standard pinyin syllable begins with them.
		String[][] cases = { { "安庆", "A" }, { "北京", "B" }, { "成都", "C" }, { "大连", "D" }, { "鄂州", "E" },
				{ "福州", "F" }, { "广州", "G" }, { "杭州", "H" }, { "济南", "J" }, { "昆明", "K" },
				{ "兰州", "L" }, { "绵阳", "M" }, { "南京", "N" }, { "欧洲", "O" }, { "盘锦", "P" },
				{ "青岛", "Q" }, { "日照", "R" }, { "上海", "S" }, { "天津", "T" }, { "武汉", "W" },
				{ "西安", "X" }, { "银川", "Y" }, { "郑州", "Z" } };
		for (String[] c : cases) {
			assertEquals(c[0], c[1], HzPyUtil.getFirstAlpha(c[0]));
		}
	}

	@Test
	public void lettersAreUpperCasedAndOtherTextGivesHash() {
		assertEquals("A", HzPyUtil.getFirstAlpha("abc"));
		assertEquals("Q", HzPyUtil.getFirstAlpha(" Qingdao"));
		assertEquals("#", HzPyUtil.getFirstAlpha("123"));
		assertEquals("#", HzPyUtil.getFirstAlpha(""));
		assertEquals("#", HzPyUtil.getFirstAlpha(null));
		assertEquals("#", HzPyUtil.getFirstAlpha("，"));
	}
}
