/*
 * Pays pending orders with a prepaid card or with points, and checks the balances afterwards.
 * order seeds a pending order through server(), and payScreenOfFirstPendingOrder opens the pending
 * list, taps its first row, follows into PayActivity and waits until the order has been checked
 * and shown. choose picks a row in the dialog with a given title, and payWithFirstCard pays with
 * channel 1, the first card and the trade password. Card balances are read back from server(), and
 * points are read from the home screen by pointsBalance. The helpers are shared with
 * OrderSearchActivityTest and MyCollectionActivityTest.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay an order from the pending list, by prepaid card or points; the bank plug-in is absent. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

	/**
	 * The appid seeded orders carry; MyCollectionActivityTest opens shops with the same value.
	 */
	static final String MALL_APP = "00000584ER20130300";

	/** Waits until the app starts the home screen (which is not opened here). */
	static void wentHome(String what) {
		// Each poll consumes one started intent and drops those for other screens, so a later
		// nextStarted will not see them.
		waitUntil(what, () -> {
			Intent next = nextStarted();
			return next != null && next.getComponent().getClassName().equals(ForwardMain2Activity.class.getName());
		});
	}

	/** A pending normal order of the account at a mall merchant (1 point a yuan); returns its id. */
	static String order(String account, long cents) {
		// After the account, appid, "0" and the amount in cents, the remaining arguments are field
		// name and value pairs. At one point a yuan, an order of 1999 cents earns 19 points, as
		// the first test checks.
		return server().addOrder(account, MALL_APP, "0", cents, "orderName", "核桃", "orderDes", "核桃 x2",
				"partnerName", "新疆特产店", "sourceChannel", "1", "sourceDes", "11", "is_Mc_Id", "MC5840001");
	}

	/** Waits until the home screen shows the account's points balance. */
	static void pointsBalance(String name, long points) {
		// A new home screen is opened on each call, so the balance it shows is read fresh rather
		// than kept from an earlier screen.
		Activity home = open(ForwardMain2Activity.class, new Intent());
		waitUntil("the points balance " + points,
				() -> ForwardMain2ActivityTest.nameAndBalance(home).equals(name + "  积分余额：" + points));
	}

	/** Pays on the pay screen with the account's first prepaid card and its trade password. */
	static void payWithFirstCard(PayActivity pay) {
		click(pay, R.id.pay_orderchangepayqudao_textview);
		// Channel row 1 is the prepaid card; row 0 goes to the bank plug-in, as the third test
		// shows.
		choose("请选择支付渠道", 1);
		click(pay, R.id.pay_orderchangepaycard_textview);
		choose("请选择支付卡", 0);
		type(pay, R.id.pay_orderpaypwd_textview, "123456");
		click(pay, R.id.pay_submit_button);
		waitForToast("订单支付成功");
	}

	/** Opens the pending-order list as the account menu does, and the first order's pay screen. */
	static PayActivity payScreenOfFirstPendingOrder() {
		ShowDataActivity list = open(ShowDataActivity.class, new Intent());
		ItravelScrollOverListView rows = (ItravelScrollOverListView) list.findViewById(R.id.activity_forwardmain_waitlistview);
		// The adapter holds a footer row as well, so a count above 1 means at least one order is
		// listed.
		waitUntil("the pending orders", () -> rows.getAdapter().getCount() > 1);
		rows.performItemClick(null, 0, 0);
		PayActivity pay = (PayActivity) follow("the pay screen");
		waitUntil("the order checked", () -> pay.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		return pay;
	}

	/** Picks the row at position in the list of the latest dialog (channels, cards). */
	static void choose(String title, int position) {
		// The wait matches the dialog title, so a dialog left over from an earlier step is not
		// used for this pick.
		waitUntil("the dialog " + title, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Takes the dialog's ListView as the first child of its custom view.
		ListView list = (ListView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
		list.performItemClick(null, position, 0);
	}

	static void waitForToast(String text) {
		// Compares with the latest toast only, so a matching toast that is still the latest from
		// an earlier step satisfies the wait at once.
		waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void payByPrepaidCardLowersTheBalanceAndLeavesNoPendingOrder() {
		String name = loggedIn();
		server().addPrepaidCard(name, "6200001234", 10000);
		String id = order(name, 1999);

		PayActivity pay = payScreenOfFirstPendingOrder();
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains(id));
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("￥19.99"));
		// The expiry time must show as yyyy-MM-dd HH:mm:ss.
		assertTrue(((TextView) pay.findViewById(R.id.pay_orderfailtime_textview)).getText().toString()
				.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		payWithFirstCard(pay);
		// 10000 − 1999 = 8001 cents are left on the card.
		assertEquals(10000 - 1999, server().cardBalance(name, "6200001234"));

		open(ShowDataActivity.class, new Intent());
		waitForToast("暂时没有订单信息");
		// The paid order shows the points it earned, and the balance holds them.
		OrderSearchActivity search = open(OrderSearchActivity.class, new Intent());
		type(search, R.id.ordersearch_orderno_edittext, id);
		// 19.99 yuan at one point a yuan earns 19 points, with the fraction dropped.
		assertEquals("19", ((TextView) OrderSearchActivityTest.rows(OrderSearchActivityTest.search(search))
				.getChildAt(0).findViewById(R.id.showpaylist_jifen_linearlayout_getjifen_textview)).getText().toString());
		pointsBalance(name, 19);
	}

	@Test
	public void pointsDeductionTakesThePointsAndChargesTheCardTheRest() {
		String name = loggedIn();
		server().addPrepaidCard(name, "6200002468", 20000);
		server().earnPoints(name, 50, "天山特产行", 5000);
		String id = server().addOrder(name, MALL_APP, "0", 11600, "orderName", "和田大枣 1kg", "orderDes",
				"和田大枣 1kg * 数量：2", "partnerName", "天山特产行", "sourceChannel", "1", "sourceDes", "11", "is_Mc_Id", "MC5840001");
		server().addOrderItem(id, "cmId", "CM5840102", "cmName", "和田大枣 1kg", "buy_Quantity", "2", "buyPrice", "58.00");

		PayActivity pay = payScreenOfFirstPendingOrder();
		CheckBox deduct = (CheckBox) pay.findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox);
		// The screen offers 10 of the 50 points, and ticking the box lowers the amount due from
		// 116.00 to 106.00.
		assertEquals("10", ((TextView) pay.findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_textview)).getText().toString());
		assertTrue(deduct.isEnabled());
		deduct.performClick();
		assertEquals("106.00", ((TextView) pay.findViewById(R.id.pay_orderpayjifenpayprice_linearlayout_textview)).getText().toString());
		payWithFirstCard(pay);
		// The card pays only the rest after the deduction: 20000 − 10600 = 9400 cents.
		assertEquals(20000 - 10600, server().cardBalance(name, "6200002468"));
		// 50 − 10 + 116 = 156: the 10 points are spent, and the order earns points on its full
		// 116.00, not on the 106.00 the card paid.
		pointsBalance(name, 50 - 10 + 116);
	}

	@Test
	public void cardPaymentNeedsTheTradePasswordAndTheBankPlugInIsAbsent() {
		String name = loggedIn();
		server().addPrepaidCard(name, "6200005678", 10000);
		order(name, 2500);
		PayActivity pay = payScreenOfFirstPendingOrder();

		// Submitting before any channel is chosen is rejected with a toast.
		click(pay, R.id.pay_submit_button);
		assertEquals("支付渠道错误,请重新选择", ShadowToast.getTextOfLatestToast());
		click(pay, R.id.pay_orderchangepayqudao_textview);
		choose("请选择支付渠道", 1);
		click(pay, R.id.pay_orderchangepaycard_textview);
		choose("请选择支付卡", 0);
		type(pay, R.id.pay_orderpaypwd_textview, "1234");
		click(pay, R.id.pay_submit_button);
		// A 4-digit password fails locally, so the toast is checked at once with no wait.
		assertEquals("支付密码不能为空/位数不正确 ", ShadowToast.getTextOfLatestToast());
		type(pay, R.id.pay_orderpaypwd_textview, "654321");
		click(pay, R.id.pay_submit_button);
		// A 6-digit wrong password goes to the server, so its refusal is waited for.
		waitForToast("订单支付  交易密码错误");

		// Bank cards go through the UnionPay plug-in, which is not installed: nothing is paid.
		click(pay, R.id.pay_orderchangepayqudao_textview);
		choose("请选择支付渠道", 0);
		click(pay, R.id.pay_submit_button);
		// The screen stays open, the card balance is unchanged and the order is still pending at
		// ￥25.00.
		assertFalse(pay.isFinishing());
		assertEquals(10000, server().cardBalance(name, "6200005678"));
		open(ShowDataActivity.class, new Intent());
		PayActivity again = payScreenOfFirstPendingOrder();
		assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("￥25.00"));
	}

	@Test
	public void pointsOrderIsPaidWithPointsOnceTheBalanceCoversIt() {
		String name = loggedIn();
		server().earnPoints(name, 200, "新疆特产店", 2000);
		server().addOrder(name, MALL_APP, "0", 0, "orderName", "积分兑换 茶叶", "partnerName", "积分商城",
				"sourceChannel", "5", "sourceDes", "51", "paymentIntegral", "300");
		PayActivity pay = payScreenOfFirstPendingOrder();
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("300"));
		click(pay, R.id.pay_orderchangepayqudao_textview);
		choose("请选择支付渠道", 0);
		click(pay, R.id.pay_submit_button);
		// 200 points do not cover 300, so the exchange fails.
		waitForToast("积分兑换 失败 ");
		server().earnPoints(name, 200, "新疆特产店", 2000);
		// With 400 points the same screen pays the order on a second submit, with no need to
		// reopen it.
		click(pay, R.id.pay_submit_button);
		waitForToast("订单兑换成功");
	}

	@Test
	public void cancelFromThePayScreen() {
		String name = loggedIn();
		order(name, 1500);
		PayActivity pay = payScreenOfFirstPendingOrder();
		click(pay, R.id.btn_forwardmain_waitpaylist_item_cancle_order);
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("撤单成功");
		// Once the order is cancelled the pay screen closes itself.
		assertTrue(pay.isFinishing());
		open(ShowDataActivity.class, new Intent());
		waitForToast("暂时没有订单信息");
	}

	@Test
	public void staleSessionGoesBackHome() {
		String name = loggedIn();
		order(name, 1000);
		ShowDataActivity list = open(ShowDataActivity.class, new Intent());
		ItravelScrollOverListView rows = (ItravelScrollOverListView) list.findViewById(R.id.activity_forwardmain_waitlistview);
		waitUntil("the pending orders", () -> rows.getAdapter().getCount() > 1);
		// The key goes stale after the list has loaded and before the row is tapped, so it is the
		// pay screen's order check that fails and sends the app home.
		com.zenralio.iserverpay.form.cloudServiceInfo.loginUserKey = "stale";
		rows.performItemClick(null, 0, 0);
		follow("the pay screen");
		wentHome("home after the stale key");
	}
}
