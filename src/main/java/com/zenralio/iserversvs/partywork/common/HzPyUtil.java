package com.zenralio.iserversvs.partywork.common;

/**
 * 汉字转拼音首字母
 * 按GB2312一级汉字(按拼音排序,GBK编码0xB0A1 - 0xD7F9)的编码区间取首字母;
 * 二级汉字及其他字符不在区间内。
 */
public class HzPyUtil {

	// 各字母第一个汉字的GBK编码:啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃 妈 拿 哦 啪 期 然 撒 塌 挖 昔 压 匝
	private static final int[] LETTER_START = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
			0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
			0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1 };
	private static final char[] LETTERS = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
			'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z' };
	// 一级汉字结束(不含)
	private static final int LETTER_END = 0xD7FA;

	/**
	 * 取字符串第一个字符的拼音首字母
	 * @param str
	 * @return 大写字母A-Z;为空或无法识别时返回"#"
	 */
	public static String getFirstAlpha(String str) {
		if (str == null) {
			return "#";
		}
		str = str.trim();
		if (str.length() == 0) {
			return "#";
		}
		char c = getAlpha(str.charAt(0));
		return c == 0 ? "#" : String.valueOf(c);
	}

	/**
	 * 单个字符的拼音首字母,英文字母转为大写
	 * @param ch
	 * @return 大写字母,无法识别时返回0
	 */
	private static char getAlpha(char ch) {
		if (ch >= 'a' && ch <= 'z') {
			return (char) (ch - 'a' + 'A');
		}
		if (ch >= 'A' && ch <= 'Z') {
			return ch;
		}
		if (ch < 0x80) {
			return 0;
		}
		try {
			byte[] bytes = String.valueOf(ch).getBytes("GBK");
			if (bytes.length != 2) {
				return 0;
			}
			int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
			if (code < LETTER_START[0] || code >= LETTER_END) {
				return 0;
			}
			for (int i = LETTER_START.length - 1; i >= 0; i--) {
				if (code >= LETTER_START[i]) {
					return LETTERS[i];
				}
			}
		} catch (Exception e) {
		}
		return 0;
	}
}
