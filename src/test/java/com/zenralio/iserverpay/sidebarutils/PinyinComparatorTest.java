/*
 * Sorts a mixed list of Content entries with PinyinComparator and checks the resulting order;
 * names() reduces the sorted list to names so that one string comparison covers the whole order.
 */
package com.zenralio.iserverpay.sidebarutils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PinyinComparatorTest {

	private static List<String> names(List<Content> list) {
		List<String> names = new ArrayList<String>();
		for (Content c : list) {
			names.add(c.getName());
		}
		return names;
	}

	@Test
	public void sortsByLetterWithHashLastAndKeepsOrderWithinALetter() {
		List<Content> list = new ArrayList<Content>();
		list.add(new Content("#", "123站", "1"));
		list.add(new Content("S", "上海", "SHA"));
		list.add(new Content("b", "北京", "PEK"));
		list.add(new Content(null, "无字母", "2"));
		list.add(new Content("A", "安庆", "AQG"));
		list.add(new Content("S", "深圳", "SZX"));
		// Letters sort first, and the lower-case "b" is expected between "A" and "S". "#" and null
		// come last. Equal keys keep their insertion order (上海 before 深圳, 123站 before 无字母), as
		// Collections.sort is stable.
		Collections.sort(list, new PinyinComparator());
		assertEquals("[安庆, 北京, 上海, 深圳, 123站, 无字母]", names(list).toString());
	}
}
