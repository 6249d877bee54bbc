/*
 * Drives the card-binding form against the test server and reads the bound cards back from the
 * list screen. Static helpers fill the owner, password and agreement fields, bind a number and
 * return the resulting toast. Others pick rows from the picker dialogs that the form and other
 * screens open. Card numbers come from newCardNumber, so a test does not reuse a number that an
 * earlier bind took.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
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
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a prepaid card (bindCard), and the bound cards with their balances (CardBinderListActivity). */
@RunWith(RobolectricTestRunner.class)
public class CardBinderActivityTest {

	/**
	 * Added to the time-based value so that two calls within the same microsecond still differ.
	 */
	private static int serial;

	/** A card number the stub issuer has issued (type 03: 886003 and ten digits), new each time. */
	static String newCardNumber() {
		// The remainder by 10^10 keeps the suffix within ten digits, and %010d pads it. For
		// example, 12345 becomes 8860030000012345, always sixteen characters.
		return "886003" + String.format("%010d", (System.nanoTime() / 1000 + ++serial) % 10000000000L);
	}

	@Test
	public void bindACardAndSeeItWithItsBalance() {
		logIn();
		String number = newCardNumber();
		CardBinderActivity screen = open(CardBinderActivity.class, new Intent());
		type(screen, R.id.cardbinder_cardtype_edittext, "工商银行");
		type(screen, R.id.cardbinder_cardno_edittext, number);
		click(screen, R.id.cardbindertype_spinner_textview);
		pickByRadio(1); // 军官证, by its row's radio button
		assertEquals("军官证", text(screen, R.id.cardbindertype_spinner_textview));
		// The screen fills the card-type field from the number typed; the test does not type it.
		assertEquals("新疆旅游卡/瑞通卡", text(screen, R.id.cardbinder_cardtype_card_edittext));
		fillOwnerAndPassword(screen, "123456", "123456");
		((CheckBox) screen.findViewById(R.id.cardbinder_checkbox)).setChecked(true);
		click(screen, R.id.cardbinder_submit_button);
		// The screen closes only after the server accepts the bind, so waiting on isFinishing
		// waits for the reply.
		waitUntil("the card bound", screen::isFinishing);
		assertEquals("卡绑定成功", ShadowToast.getTextOfLatestToast());
		assertTrue(cloudServiceInfo.isbinder);

		CardBinderListActivity list = open(CardBinderListActivity.class, new Intent());
		ListView cards = (ListView) list.findViewById(R.id.cardbinder_list_listview);
		// Footer views are included in the adapter's count, so they are subtracted to count the
		// cards alone.
		waitUntil("the bound cards", () -> cards.getAdapter().getCount() - cards.getFooterViewsCount() == 1);
		List<String> row = visibleTexts(cards.getAdapter().getView(0, null, cards));
		// The balance slot shows a tap prompt until the row is clicked. The click queries the
		// balance and replaces the prompt with 500.00.
		assertEquals("[卡号:, 工商银行(" + number + "), 余额:, 点击查询, 有效期:]", row.subList(0, 5).toString());
		cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
		waitUntil("the balance", () -> visibleTexts(cards.getAdapter().getView(0, null, cards)).contains("500.00"));
	}

	@Test
	public void theFormIsCheckedBeforeAnyRequest() {
		logIn();
		CardBinderActivity screen = open(CardBinderActivity.class, new Intent());
		// Each toast is read straight after its click with no wait, so the checks run on the
		// screen before any request. They run in this order: bank, card-number length, matching
		// passwords, then the agreement.
		click(screen, R.id.cardbinder_submit_button);
		assertEquals("卡所属银行不能为空", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.cardbinder_cardtype_edittext, "工商银行");
		type(screen, R.id.cardbinder_cardno_edittext, "88600");
		click(screen, R.id.cardbinder_submit_button);
		assertEquals("卡号位数不正确", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.cardbinder_cardno_edittext, newCardNumber());
		fillOwnerAndPassword(screen, "123456", "123465");
		click(screen, R.id.cardbinder_submit_button);
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		fillOwnerAndPassword(screen, "123456", "123456");
		click(screen, R.id.cardbinder_submit_button);
		assertEquals("必须同意用户协议", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertFalse(cloudServiceInfo.isbinder);
	}

	@Test
	public void theServerRefusesAWrongPasswordAnUnknownCardAndACardBoundAlready() {
		logIn();
		String number = newCardNumber();
		// Order matters here: the wrong password comes before the successful bind and the
		// duplicate comes after it. The unknown number keeps the same ten digits but swaps the
		// 886003 prefix for 886009.
		assertEquals("卡绑定密码错误", bind(number, "654321"));
		assertEquals("卡绑定卡号不存在", bind("886009" + number.substring(6), "123456"));
		assertEquals("卡绑定成功", bind(number, "123456"));
		assertEquals("卡绑定该卡已绑定", bind(number, "123456"));
	}

	@Test
	public void aRuitongCardBindsUnderTheTypeTheScreenOffers() {
		logIn();
		// A 886004 number, a type the screen offers, binds as well.
		assertEquals("卡绑定成功", bind("886004" + newCardNumber().substring(6), "123456"));
	}

	@Test
	public void aStaleSessionLeadsBackHome() {
		logIn();
		// A key the server does not hold makes the bind reply an expired session. That clears the
		// log-in flag and starts the forward screen.
		cloudServiceInfo.loginUserKey = "stale";
		CardBinderActivity screen = open(CardBinderActivity.class, new Intent());
		fillForm(screen, newCardNumber(), "123456");
		click(screen, R.id.cardbinder_submit_button);
		waitUntil("the stale session handled", screen::isFinishing);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertFalse(cloudServiceInfo.loginStatus);
		assertEquals(ForwardMain2Activity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	private static String bind(String number, String tradePassword) {
		return bind(number, "工商银行", tradePassword);
	}

	/** Binds the card through the screen; returns the toast the user sees. */
	static String bind(String number, String bank, String tradePassword) {
		CardBinderActivity screen = open(CardBinderActivity.class, new Intent());
		fillForm(screen, number, tradePassword);
		// Overwrites the bank that fillForm typed, so callers can bind under another bank.
		type(screen, R.id.cardbinder_cardtype_edittext, bank);
		// Clearing earlier toasts lets the wait below see only the reply to this submit.
		ShadowToast.reset();
		click(screen, R.id.cardbinder_submit_button);
		waitUntil("the reply", () -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	private static void fillForm(CardBinderActivity screen, String number, String tradePassword) {
		type(screen, R.id.cardbinder_cardtype_edittext, "工商银行");
		type(screen, R.id.cardbinder_cardno_edittext, number);
		fillOwnerAndPassword(screen, tradePassword, tradePassword);
		((CheckBox) screen.findViewById(R.id.cardbinder_checkbox)).setChecked(true);
	}

	private static void fillOwnerAndPassword(Activity screen, String password, String again) {
		type(screen, R.id.cardbinder_zhengjianno_edittext, "650102199001011234");
		type(screen, R.id.cardbinder_zhengjianname_edittext, "张三");
		type(screen, R.id.cardbinder_paypwd_edittext, password);
		type(screen, R.id.cardbinder_paypwdagain_edittext, again);
	}

	/** Taps the radio button of a row of the picker dialog now showing. */
	static void pickByRadio(int position) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Takes the dialog's first child as its list and builds a fresh row, so that row's radio
		// button can be clicked directly.
		ListView list = (ListView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
		View row = list.getAdapter().getView(position, null, list);
		row.findViewById(R.id.pay_item_checkbox).performClick();
	}

	/** Waits for the picker dialog with that title and returns its list. */
	static ListView picker(String title) {
		// Matching the title as well as the showing state keeps a different dialog that is still
		// the latest from being taken for this one.
		waitUntil(title, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return (ListView) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
	}

	/** The first text of each row of a picker. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built afresh with getView, and get(0) fails on a row that has no visible
			// text.
			rows.add(visibleTexts(list.getAdapter().getView(i, null, list)).get(0));
		}
		return rows;
	}

	/** Taps a row of a picker. */
	static void pick(ListView list, int position) {
		// Passes the built row, its position and id 0 to the list's item-click handling, as a tap
		// on that row would.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
