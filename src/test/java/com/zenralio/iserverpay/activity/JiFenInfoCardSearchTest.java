/*
 * Checks the paged points history against the test server. Twelve earnings make two pages of ten
 * and two, newest first, and the second page loads on a pull past the end. Tapping an entry opens
 * its details. rows leaves out footer views, and pullUp drives the list's own scroll-listener
 * callbacks.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points history, ten a page (queryIntegralPageList), and one entry's details. */
@RunWith(RobolectricTestRunner.class)
public class JiFenInfoCardSearchTest {

	@Test
	public void theHistoryIsPagedNewestFirstAndAnEntryShowsItsDetails() {
		String name = logIn();
		// Earning i gives 10 × i points on a purchase of 1000 × i. So the 12th is 120 points on
		// 120.00, and the balance ends at 10 + 20 + … + 120 = 780.
		for (int i = 1; i <= 12; i++) {
			server().earnPoints(name, 10 * i, "商户" + i, 1000 * i);
		}
		// Drains the started-intent queue, so follow later meets only the details screen.
		while (nextStarted() != null) {
			// the home screen the log-in opened
		}
		JiFenInfoCardSearch screen = open(JiFenInfoCardSearch.class, new Intent());
		ListView list = (ListView) screen.findViewById(R.id.cardbinder_list_listview);
		waitUntil("page 1", () -> rows(list) == 10);
		assertEquals("(1/2)", ((TextView) list.findViewById(R.id.head_lastUpdatedTextView)).getText().toString());
		// Newest first: the top row is the 12th earning, with the balance of 780.
		assertEquals("[No1, 充值, 奖励：, 120, 扣减：, 0, 积分余额：, 780, 交易金额：, 120.00]",
				visibleTexts(list.getAdapter().getView(0, null, list)).toString());

		pullUp(list);
		// The second page adds 2 rows, and the toast says it was the last page.
		waitUntil("page 2", () -> rows(list) == 12);
		assertEquals("已经最后一页", ShadowToast.getTextOfLatestToast());
		// Row 11 is the oldest entry, the first earning.
		assertEquals("No12", visibleTexts(list.getAdapter().getView(11, null, list)).get(0));

		// The tap on row 11 opens the details of the first earning.
		list.performItemClick(list.getAdapter().getView(11, null, list), 11, 0);
		Activity details = follow("the entry's details");
		assertEquals(JiFenInfoCardListInfoActivity.class, details.getClass());
		ListView entry = (ListView) details.findViewById(R.id.cardbinder_list_listview);
		List<String> shown = visibleTexts(entry.getAdapter().getView(0, null, entry));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The date field shows today, and the time field starts with today's date followed by a
		// space.
		assertEquals("[No1, 交易日期：, " + today + ", 交易时间：]", shown.subList(0, 4).toString());
		assertTrue(shown.get(4).startsWith(today + " "));
		// The serial number is the user id followed by 000001. The purchase of 1000 shows as
		// 10.00, and the balance after the first earning is 10.
		assertEquals("[交易渠道：, 新疆旅游卡, 流水号：, " + cloudServiceInfo.loginUserId + "000001, 交易代码：, JF01, "
				+ "交易金额：, 10.00, 商户名称：, 商户1, 积分类型：, 充值, 上调积分：, 10, 扣减：, 0, 积分余额：, 10, 备注：, 消费送积分]",
				shown.subList(5, shown.size()).toString());
	}

	static int rows(ListView list) {
		// The adapter count includes footer views, which are not history rows.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** Scrolls to the end of the list and lets it come to rest, as a pull-up does. */
	static void pullUp(ListView list) {
		AbsListView.OnScrollListener l = (AbsListView.OnScrollListener) list;
		// The listener sees a touch scroll first and idle last, with scrolling to the end in
		// between, so it detects a pull at the list's end.
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		waitUntil("the list at its end", () -> {
			// Each poll scrolls one list height, so waitUntil repeats the scroll until the last
			// item is in view.
			list.scrollListBy(list.getHeight());
			return list.getLastVisiblePosition() >= list.getCount() - 1;
		});
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
