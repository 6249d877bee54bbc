/*
 * Checks OrderSearchActivity, which searches the account's orders by amount range, status and
 * order number and shows the results in ShowDataActivity. search submits the form as it is,
 * follows the started screen and waits until its list has rows; rows returns that list so tests
 * can read the rows or cancel from them. Orders are seeded with PayActivityTest.order, and
 * PayActivityTest's choose, waitForToast and wentHome drive the dialogs, toasts and the return
 * home.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.PayActivityTest.choose;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.PayActivityTest.order;
import static com.zenralio.iserverpay.activity.PayActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenralio.iserverpay.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Find orders by amount, status and number, and cancel one from the results. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActivityTest {

	/** Searches with the screen's fields as they are and opens the results. */
	static ShowDataActivity search(OrderSearchActivity screen) {
		click(screen, R.id.ordersearch_submit_button);
		// follow gives the activity the submit click started, which must be a ShowDataActivity for
		// this cast.
		ShowDataActivity results = (ShowDataActivity) follow("the search results");
		// The results load asynchronously, so the wait holds until the list has at least one child
		// view.
		waitUntil("the result rows", () -> rows(results).getChildCount() > 0);
		return results;
	}

	static ItravelScrollOverListView rows(ShowDataActivity screen) {
		return (ItravelScrollOverListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
	}

	@Test
	public void searchByAmountThenCancelTheOrderFound() {
		String name = loggedIn();
		// The amounts are in cents: 1999 is ￥19.99 and 60000 is ￥600.00.
		String small = order(name, 1999);
		String large = order(name, 60000);

		OrderSearchActivity screen = open(OrderSearchActivity.class, new Intent());
		click(screen, R.id.ordersearch_orderprice_spinner_textview);
		// Row 3 of the amount dialog is the 500~999 range, which holds the ￥600.00 order but not
		// the ￥19.99 one.
		choose("请选择订单金额", 3);
		assertEquals("500~999", ((android.widget.TextView) screen.findViewById(R.id.ordersearch_orderprice_spinner_textview)).getText().toString());
		ShowDataActivity results = search(screen);
		List<String> seen = visibleTexts(rows(results));
		assertTrue(seen.contains(large));
		assertTrue(seen.contains("￥600.00"));
		assertFalse(seen.contains(small));

		// Row 0 is the only order found, the large one, so its cancel button cancels that order.
		rows(results).getChildAt(0).findViewById(R.id.btn_forwardmain_waitpaylist_item_cancle_order).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("撤单成功");
		assertEquals(1, rows(results).getAdapter().getCount()); // the footer only

		click(screen, R.id.ordersearch_orderstatus_spinner_TextView);
		// Row 3 of the status dialog, together with the order number, finds the order just
		// cancelled, whose row then shows "已撤单".
		choose("请选择订单状态", 3);
		type(screen, R.id.ordersearch_orderno_edittext, large);
		seen = visibleTexts(rows(search(screen)));
		assertTrue(seen.contains(large));
		assertTrue(seen.contains("已撤单"));
	}

	@Test
	public void searchWithNoMatchAndAStaleSession() {
		String name = loggedIn();
		order(name, 1999);
		OrderSearchActivity screen = open(OrderSearchActivity.class, new Intent());
		type(screen, R.id.ordersearch_orderno_edittext, "99999999999999");
		// Here search() is not used, because it waits for result rows that a search with no match
		// does not show.
		click(screen, R.id.ordersearch_submit_button);
		ShowDataActivity results = (ShowDataActivity) follow("the empty results");
		assertEquals("没有符合条件的信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		// One item in the adapter means only the footer is there and no order row.
		assertEquals(1, rows(results).getAdapter().getCount());

		// With an invalid key the next search fails its session check and the app goes home.
		com.zenralio.iserverpay.form.cloudServiceInfo.loginUserKey = "stale";
		OrderSearchActivity again = open(OrderSearchActivity.class, new Intent());
		click(again, R.id.ordersearch_submit_button);
		PayActivityTest.wentHome("home after the stale key");
	}
}
