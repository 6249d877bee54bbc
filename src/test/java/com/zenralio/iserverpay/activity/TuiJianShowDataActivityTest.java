/*
 * Drives the recommended-goods screen under Robolectric against the test server behind RunningApp.
 * One test pages through the goods, searches them, sorts them by price and adds a row to the cart.
 * Another opens the screen for one shop and narrows it by a shelf chosen in the picker. A third
 * checks that an empty shop id blocks the picker. The helpers read the ListView through its
 * adapter, so they see what the adapter would draw, and pullUp imitates the end-of-list gesture
 * that loads the next page.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderMcForm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recommended goods and one shop's goods, paged, searched, sorted, by shelf, into the cart. */
@RunWith(RobolectricTestRunner.class)
public class TuiJianShowDataActivityTest {

	@Test
	public void recommendedGoodsPageSearchSortAndAddToCart() {
		loggedIn();
		TuiJianShowDataActivity screen = open(TuiJianShowDataActivity.class, new Intent());
		ListView list = (ListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
		// Twelve goods at ten per page make two pages, so the first load shows ten rows and the
		// page label reads (1/2).
		waitUntil("page 1 of the recommended goods", () -> rows(list) == 10);
		assertEquals("(1/2)", footer(list));

		// Page 2 is appended to the ten rows already shown, so the count reaches 12 rather than 2,
		// and a toast says this is the last page.
		pullUp(list);
		waitUntil("page 2", () -> rows(list) == 12);
		assertEquals("(2/2)", footer(list));
		assertEquals("已经最后一页", ShadowToast.getTextOfLatestToast());

		// The search replaces the paged list, so the count drops from 12 to the two matching
		// goods.
		type(screen, R.id.integralshopping_et2_edittext, "葡萄干");
		click(screen, R.id.integralshopping_btn1_button);
		waitUntil("the search result", () -> rows(list) == 2);
		assertEquals("吐鲁番葡萄干 500g", row(list, 0).get(0));
		assertEquals("黑加仑葡萄干 500g", row(list, 1).get(0));

		// Besides the row order, the condition requires the latest dialog to be closed, so rows
		// are read only after the dialog shown for the sort is gone.
		click(screen, R.id.searchsaixuan_btn_textview);
		waitUntil("cheapest first", () -> !ShadowDialog.getLatestDialog().isShowing() && rows(list) == 2
				&& row(list, 0).get(0).startsWith("吐鲁番"));
		// A row's texts come in drawn order, with the name first and the price second.
		assertEquals("￥25.00", row(list, 0).get(1));
		// A second tap reverses the price order, so the other raisin item leads.
		click(screen, R.id.searchsaixuan_btn_textview);
		waitUntil("dearest first", () -> !ShadowDialog.getLatestDialog().isShowing() && rows(list) == 2
				&& row(list, 0).get(0).startsWith("黑加仑"));

		// In dearest-first order, position 1 is the cheaper item, which is why the cart line
		// checked below names it; performClick on a view fresh from getView fires whatever
		// listener the adapter attached to that view.
		list.getAdapter().getView(1, null, list).findViewById(R.id.iv_product_list_item_next).performClick();
		assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
		// The cart is read back through DataManager for cloudServiceInfo.loginUserId; one shop
		// entry holding one line with count "1" shows that a single add took place.
		List<OrderMcForm> cart = new DataManager(screen).getOrderData(cloudServiceInfo.loginUserId);
		assertEquals(1, cart.size());
		assertEquals("天山特产行", cart.get(0).getMc_name());
		assertEquals("吐鲁番葡萄干 500g", cart.get(0).getOrderFormlist().get(0).getCm_name());
		assertEquals("1", cart.get(0).getOrderFormlist().get(0).getCm_count());
	}

	@Test
	public void aShopsGoodsFollowTheShelfChosen() {
		loggedIn();
		// The mc_id, mc_name and appid extras scope the screen to one shop, and the title then
		// shows mc_name.
		TuiJianShowDataActivity screen = open(TuiJianShowDataActivity.class, new Intent()
				.putExtra("mc_id", "MC5840001").putExtra("mc_name", "天山特产行").putExtra("appid", "00000584ER20130300"));
		ListView list = (ListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
		waitUntil("the shop's first page", () -> rows(list) == 10);
		assertEquals("天山特产行", ((TextView) screen.findViewById(R.id.title_name_textview)).getText().toString());

		click(screen, R.id.tv_activity_product_list_type);
		ProductTypeTypeActivity shelves = (ProductTypeTypeActivity) com.zenralio.iserverpay.RunningApp.follow("the shelf picker");
		ListView shelfList = (ListView) shelves.findViewById(R.id.product_categry_type_content);
		List<String> names = new ArrayList<String>();
		// Each shelf row's texts are joined with spaces, giving a name and a count such as "礼盒 3";
		// the first entry covers the whole shop, 12 = 9 + 3.
		for (int i = 0; i < shelfList.getAdapter().getCount(); i++) {
			names.add(String.join(" ", visibleTexts(shelfList.getAdapter().getView(i, null, shelfList))));
		}
		assertEquals("[全部商品 12, 干果 9, 礼盒 3]", names.toString());
		// Picking position 2, the gift boxes, makes the picker finish with result code 101; the
		// test hands that result to the goods screen itself, because Robolectric does not pass
		// results between activities on its own.
		shelfList.performItemClick(shelfList.getAdapter().getView(2, null, shelfList), 2, 2);
		org.robolectric.shadows.ShadowActivity picker = org.robolectric.Shadows.shadowOf(shelves);
		assertEquals(101, picker.getResultCode());
		org.robolectric.Shadows.shadowOf(screen).receiveResult(
				org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, 101,
				picker.getResultIntent());

		// Three rows match the count the picker showed for this shelf, and the type label changes
		// to the shelf's name.
		waitUntil("the gift boxes", () -> rows(list) == 3);
		assertEquals("礼盒", ((TextView) screen.findViewById(R.id.tv_activity_product_list_type)).getText().toString());
		assertTrue(row(list, 0).get(0).contains("礼盒"));
	}

	@Test
	public void noShelvesWithoutAShop() {
		loggedIn();
		// An empty mc_id still loads the recommended goods, but the shelf control answers with a
		// toast and starts no screen.
		TuiJianShowDataActivity screen = open(TuiJianShowDataActivity.class, new Intent().putExtra("mc_id", ""));
		ListView list = (ListView) screen.findViewById(R.id.activity_forwardmain_waitlistview);
		waitUntil("page 1", () -> rows(list) == 10);
		click(screen, R.id.tv_activity_product_list_type);
		assertEquals("未知 商户 无法获取货架，请重新进入页面", ShadowToast.getTextOfLatestToast());
		assertEquals(null, com.zenralio.iserverpay.RunningApp.nextStarted());
	}

	/**
	 * Only data rows are counted: the adapter returned by the ListView also includes its header
	 * and footer views, and the page label lives in one of those.
	 */
	static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
	}

	/** The texts of one row as the list's adapter draws it. */
	static List<String> row(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		return visibleTexts(adapter.getView(position, null, list));
	}

	/**
	 * The page label, for example (1/2), is found by id inside the list itself rather than in the
	 * activity.
	 */
	static String footer(ListView list) {
		return ((TextView) list.findViewById(R.id.head_lastUpdatedTextView)).getText().toString();
	}

	/** Scrolls to the end of the list and lets it come to rest, as a pull-up does. */
	static void pullUp(ListView list) {
		// Selecting the last data row scrolls to it; the loop then advances the main looper 50 ms
		// per check until the last position, which includes the footer, is laid out.
		list.setSelection(rows(list) - 1);
		waitUntil("the list at its end", () -> {
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			return list.getLastVisiblePosition() >= list.getCount() - 1;
		});
		// The list itself is cast to OnScrollListener, so it must implement that interface; a
		// touch-scroll followed by idle at the end is the sequence that makes it load page 2 in
		// the first test.
		AbsListView.OnScrollListener l = (AbsListView.OnScrollListener) list;
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
