/*
 * Tests that the pending-orders list pages its rows ten at a time. The adapter holds one item more
 * than the rows loaded: 10 orders give 11, and 12 give 13. A pull-up is simulated by scrolling to
 * the end and then sending fling and idle scroll states. The second test makes the first load fail
 * and checks that a pull loads it again.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.PayActivityTest.order;
import static com.zenralio.iserverpay.activity.PayActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pending orders come ten a page; pulling up at the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class ShowDataActivityTest {

	@Test
	public void pullingUpLoadsTheSecondPage() {
		String name = loggedIn();
		for (int i = 1; i <= 12; i++) {
			order(name, 100 * i);
		}
		ShowDataActivity screen = open(ShowDataActivity.class, new Intent());
		ItravelScrollOverListView rows = (ItravelScrollOverListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
		// Ten of the twelve orders on the first page plus the extra item gives 11.
		waitUntil("the first page", () -> rows.getAdapter().getCount() == 11);
		// The header reads page 1 of 2, since 12 orders need two pages of ten.
		assertEquals("(1/2)", ((TextView) rows.findViewById(R.id.head_lastUpdatedTextView)).getText().toString());

		for (int i = 0; i < 10; i++) {
			// Ten scrolls of a full list height carry the list to its last row.
			rows.scrollListBy(rows.getHeight());
		}
		// A fling followed by idle is the pair of scroll states that the list treats as the end of
		// a pull.
		rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitForToast("已经最后一页");
		// The remaining 2 orders are added, giving 12 + 1 = 13, and the toast says this was the
		// last page.
		assertEquals(13, rows.getAdapter().getCount());
	}

	@Test
	public void aPullAfterAFailedFirstPageLoadsItAgain() {
		String name = loggedIn();
		order(name, 100);
		String port = System.getProperty("http.proxyPort");
		// With this proxy port the request does not reach the stub server, so the first page
		// fails.
		System.setProperty("http.proxyPort", "1");
		ShowDataActivity screen;
		try {
			screen = open(ShowDataActivity.class, new Intent());
			waitForToast("待支付查询失败");
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		ItravelScrollOverListView rows = (ItravelScrollOverListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
		rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The one order plus the extra item gives 2 once the reload succeeds.
		waitUntil("the first page", () -> rows.getAdapter().getCount() == 2);
	}
}
