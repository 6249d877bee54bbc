/*
 * Orders Content rows by first letter with # last, and holds the letter rule MyAdapter also uses,
 * so sorting and section lookup agree.
 */
package com.zenralio.iserverpay.sidebarutils;

import java.util.Comparator;

/**
 * 按首字母排序,A-Z在前,"#"(及其他非字母)排在最后;首字母相同的保持原有顺序
 */
public class PinyinComparator implements Comparator<Content> {

	@Override
	public int compare(Content c1, Content c2) {
		String l1 = getSortLetter(c1);
		String l2 = getSortLetter(c2);
		if (l1.equals(l2)) {
			return 0;
		}
		if (l1.equals("#")) {
			return 1;
		}
		if (l2.equals("#")) {
			return -1;
		}
		return l1.compareTo(l2);
	}

	/**
	 * 列表项的分组字母
	 * @param content
	 * @return 大写字母A-Z,其他情况为"#"
	 */
	static String getSortLetter(Content content) {
		if (content == null || content.getLetter() == null || content.getLetter().trim().length() == 0) {
			return "#";
		}
		// Trims before taking the first char, so " b" yields "B"; a digit or a Chinese character
		// is left unchanged by toUpperCase and falls to "#".
		char c = Character.toUpperCase(content.getLetter().trim().charAt(0));
		if (c >= 'A' && c <= 'Z') {
			return String.valueOf(c);
		}
		return "#";
	}
}
