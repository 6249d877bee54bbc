/*
 * Drives the points-mall screens end to end against the test server. A logged-in account gets
 * points through earnPoints, goods() reads the list as its rows show, a row is tapped, and follow
 * hands each newly started screen to the next step. The first test takes an exchange through
 * payment, then checks the points balance and the goods' stock. The second narrows the list by
 * shelf and name and walks to the shop's page, and the third is refused for want of points. Waits
 * poll with waitUntil because the screens fill in only after the server replies.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.pick;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.picker;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.rows;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zenralio.iserverpay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The points mall — its goods, exchanging points for some, paying the exchange with points. */
@RunWith(RobolectricTestRunner.class)
public class IntegralShoppingActivityTest {

	@Test
	public void exchangePointsForGoodsAndPayWithPoints() {
		// loggedIn returns the account name, which earnPoints needs in order to credit 2000 points
		// for a 200000 purchase at the named merchant.
		String name = loggedIn();
		server().earnPoints(name, 2000, "天山商场", 200000);
		IntegralShoppingActivity shop = open(IntegralShoppingActivity.class, new Intent());
		ListView goods = (ListView) shop.findViewById(R.id.integralshopping_listview);
		// The list fills after the reply, so the test waits for all three catalog goods before it
		// compares their texts.
		waitUntil("the points goods", () -> goods(goods).size() == 3);
		assertEquals("[天山雪莲纪念茶杯 积分： 800, 喀纳斯风光明信片（10张） 积分： 200, 吐鲁番葡萄干 250g 积分： 300]",
				goods(goods).toString());

		// Row 1 is the postcards at 200 points a unit. The click passes the row's view, position
		// and id, as a user's tap would.
		goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);
		Activity exchange = follow("the exchange screen");
		waitUntil("the goods", () -> text(exchange, R.id.productinfo_price_textview).equals("200"));
		// The exchange screen shows the balance credited above (2000) and the goods' stock (300).
		assertEquals("2000", text(exchange, R.id.productinfo_user_jinfen_textview));
		assertEquals("300", text(exchange, R.id.productinfo_count_textview));
		click(exchange, R.id.productinfo_addcount_textview);
		click(exchange, R.id.productinfo_addcount_textview);
		// Two taps on the add control take the count to 3, so the order costs 3 × 200 = 600
		// points.
		assertEquals("3", text(exchange, R.id.productinfo_count_editview));
		click(exchange, R.id.productinfo_submit_button);
		// Submitting creates the order and a dialog asks whether to pay now. The positive button
		// accepts.
		waitUntil("the question whether to pay", () -> isShowing("订单提交成功是否支付"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		PayActivity pay = (PayActivity) follow("the pay screen");
		// The pay details stay hidden until the gateway's check of the order returns, so the wait
		// is on their visibility.
		waitUntil("the order checked by the gateway",
				() -> pay.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		assertEquals("喀纳斯风光明信片（10张）*3", text(pay, R.id.pay_orderdesc_textview));
		// 600 is the 3 × 200 points total. It is looked for among all visible texts of the pay
		// screen, not in one fixed view.
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("600"));
		// Entry 0 of the channel picker is the channel this test pays with. The success toast
		// marks the end of the payment.
		click(pay, R.id.pay_orderchangepayqudao_textview);
		pick(picker("请选择支付渠道"), 0);
		click(pay, R.id.pay_submit_button);
		waitUntil("the points paid", () -> "订单兑换成功".equals(ShadowToast.getTextOfLatestToast()));

		JiFenCardSearch balance = open(JiFenCardSearch.class, new Intent());
		ListView card = (ListView) balance.findViewById(R.id.cardbinder_list_listview);
		waitUntil("the balance", () -> card.getAdapter().getCount() > 1);
		// The fourth visible text of the balance row is the balance: 2000 − 600 = 1400.
		assertEquals("1400", visibleTexts(card.getAdapter().getView(0, null, card)).get(3));
		// Reopening the same goods from the still-open list shows the stock after the exchange:
		// 300 − 3 = 297.
		goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);
		Activity again = follow("the exchange screen again");
		waitUntil("the stock less the exchange", () -> text(again, R.id.productinfo_count_textview).equals("297"));
	}

	@Test
	public void shelvesAndTheSearchNarrowTheGoodsAndTheShopIsOneTapAway() {
		// This account needs no points, as nothing is exchanged here.
		loggedIn();
		IntegralShoppingActivity shop = open(IntegralShoppingActivity.class, new Intent());
		ListView goods = (ListView) shop.findViewById(R.id.integralshopping_listview);
		waitUntil("the points goods", () -> goods(goods).size() == 3);
		click(shop, R.id.integralshopping_et1_edittext);
		ListView shelves = picker("请选择货架");
		// The shelf counts add up to the three goods, and entry 0 covers every shelf.
		assertEquals("[全部, 纪念品(2), 特产(1)]", rows(shelves).toString());
		// Shelf 1 holds two goods, and the name search within it leaves only the postcards.
		pick(shelves, 1);
		type(shop, R.id.integralshopping_et2_edittext, "明信片");
		click(shop, R.id.integralshopping_btn1_button);
		waitUntil("the search", () -> goods(goods).size() == 1);
		assertEquals("喀纳斯风光明信片（10张） 积分： 200", goods(goods).get(0));

		goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
		Activity exchange = follow("the exchange screen");
		waitUntil("the goods", () -> text(exchange, R.id.productinfo_price_textview).equals("200"));
		// The shop link opens the merchant's page, which is checked by its class and by the data
		// it loads.
		click(exchange, R.id.jifenchangeproduct_into_merchant);
		Activity merchant = follow("the shop");
		assertEquals(JiFenMyCollectionInfoActivity.class, merchant.getClass());
		waitUntil("the shop's data", () -> text(merchant, R.id.ll_merchant_ll0_name_textview).equals("大游积分商城"));
		assertEquals("0991-5550909", text(merchant, R.id.mycollection_tel_textview));
		assertEquals("乌鲁木齐市天山区人民路66号", text(merchant, R.id.mycollection_address_textview));
		click(merchant, R.id.mycollection_btn1);
		// The page's button goes back to the points mall as a newly started screen.
		assertEquals(IntegralShoppingActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void moreThanThePointsHeldIsNotExchanged() {
		String name = loggedIn();
		// 500 points is less than the 800 the first goods cost.
		server().earnPoints(name, 500, "天山商场", 50000);
		IntegralShoppingActivity shop = open(IntegralShoppingActivity.class, new Intent());
		ListView goods = (ListView) shop.findViewById(R.id.integralshopping_listview);
		waitUntil("the points goods", () -> goods(goods).size() == 3);
		goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
		Activity exchange = follow("the exchange screen");
		waitUntil("the goods", () -> text(exchange, R.id.productinfo_price_textview).equals("800"));
		assertEquals("500", text(exchange, R.id.productinfo_user_jinfen_textview));
		click(exchange, R.id.productinfo_submit_button);
		// The balance check runs on the click itself: the toast is there without waiting, and no
		// screen is started.
		assertEquals("您的积分余额不足，无法兑换", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	/** The rows of the goods list as the user sees them. */
	private static List<String> goods(ListView list) {
		List<String> rows = new ArrayList<String>();
		// The adapter count includes footer views, so they are subtracted. Each remaining row
		// becomes its visible texts joined by spaces, e.g. "吐鲁番葡萄干 250g 积分： 300".
		for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			rows.add(String.join(" ", visibleTexts(list.getAdapter().getView(i, null, list))));
		}
		return rows;
	}

	private static boolean isShowing(String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest alert dialog is null before any has been built. String.valueOf turns a null
		// message into "null", so the comparison fails instead of throwing.
		return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
	}
}
