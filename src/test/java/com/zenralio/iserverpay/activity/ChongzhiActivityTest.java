/*
 * Tests the top-up screen: pick a bound card, choose a preset amount from the grid or type one,
 * submit, and answer the dialog asking whether to pay. Answering yes starts PayActivity with the
 * new order in the paydata extra, and the test opens that pay screen to compare it with the order.
 * The second test walks the local refusals for a missing card, a missing amount, a zero amount and
 * an amount over the cap. isShowing detects the pay question dialog.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.bind;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.newCardNumber;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.pick;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.picker;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Topping up one of the account's cards (cardRecharge) makes an unpaid order to pay. */
@RunWith(RobolectricTestRunner.class)
public class ChongzhiActivityTest {

	@Test
	public void topUpACardAndGoToPayIt() {
		logIn();
		String number = newCardNumber();
		assertEquals("卡绑定成功", bind(number, "工商银行", "123456"));
		// Drains the intents started while binding, so the wait for the pay screen later sees only
		// the intent this screen starts.
		while (nextStarted() != null) {
			// the screens opened before this one
		}
		ChongzhiActivity screen = open(ChongzhiActivity.class, new Intent());
		click(screen, R.id.chongzhi_type_textview);
		// Index 0 is the only card bound in this test.
		pick(picker("请选择预付卡类型"), 0);
		// This screen shows the number first and the bank in brackets, the reverse of the
		// unbinding screen.
		assertEquals(number + "(工商银行)", text(screen, R.id.chongzhi_type_textview));

		GridView amounts = (GridView) screen.findViewById(R.id.chongzhi_price_checked_gridview);
		// a first top-up whose question is left with Back is not the one paid next
		((ViewGroup) amounts.getAdapter().getView(0, null, amounts)).getChildAt(0).performClick();
		click(screen, R.id.changepwd_submit_button);
		waitUntil("the question for the first top-up", () -> isShowing("订单提交成功是否支付"));
		// Back dismisses the question without paying, so no pay screen is started for this first
		// order.
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		ViewGroup fiveHundred = (ViewGroup) amounts.getAdapter().getView(2, null, amounts);
		// Grid position 2 is the 500 preset, as the price field then shows.
		fiveHundred.getChildAt(0).performClick();
		assertEquals("500", text(screen, R.id.chongzhi_price_textview));
		click(screen, R.id.changepwd_submit_button);
		waitUntil("the question whether to pay", () -> isShowing("订单提交成功是否支付"));
		// The positive button is the one that starts the pay screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// A one-element array lets the lambda store the started intent, because a lambda can only
		// capture effectively final locals.
		Intent[] pay = new Intent[1];
		waitUntil("the pay screen", () -> (pay[0] = nextStarted()) != null);
		assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
		order o = (order) pay[0].getSerializableExtra("paydata");
		PayActivity payScreen = open(PayActivity.class, pay[0]);
		// The order details layout becomes visible only after the pay screen's gateway check
		// returns.
		waitUntil("the order checked by the gateway",
				() -> payScreen.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		assertEquals(o.getOrderId(), text(payScreen, R.id.pay_orderno_textview));
		assertEquals(o.getOrderDes(), text(payScreen, R.id.pay_orderdesc_textview));
		// The screen shows the amount with the yuan sign and two decimals.
		assertEquals("￥500.00", text(payScreen, R.id.pay_orderprice_textview));
		assertEquals("卡充值", o.getOrderName());
		// A newly created order carries status "0".
		assertEquals("0", o.getOrderStatus());
		// The payment amount is in hundredths of a yuan: 500.00 becomes 50000.
		assertEquals("50000", o.getPaymentAmount());
		assertEquals("新疆旅游卡 " + number + " 充值500.00元", o.getOrderDes());
	}

	@Test
	public void aCardAndAnAmountAboveNothingAndUpTo5000AreNeeded() {
		logIn();
		ChongzhiActivity screen = open(ChongzhiActivity.class, new Intent());
		click(screen, R.id.chongzhi_type_textview);
		// Clicking the card field asks for the list, and with no card bound the answer is only a
		// toast.
		waitUntil("the empty card list", () -> "该用户没有绑定卡".equals(ShadowToast.getTextOfLatestToast()));
		click(screen, R.id.changepwd_submit_button);
		// The submit checks for a chosen card before anything else.
		assertEquals("请选择充值卡号", ShadowToast.getTextOfLatestToast());

		// The card is bound after the screen opened, so the next click on the card field has to
		// fetch the list again.
		assertEquals("卡绑定成功", bind(newCardNumber(), "工商银行", "123456"));
		click(screen, R.id.chongzhi_type_textview);
		pick(picker("请选择预付卡类型"), 0);
		click(screen, R.id.changepwd_submit_button);
		assertEquals("请输入充值金额，最多5000元", ShadowToast.getTextOfLatestToast());
		// Typing "0" moves past the empty-amount check to the check for an amount above zero.
		type(screen, R.id.chongzhi_price_textview, "0");
		click(screen, R.id.changepwd_submit_button);
		assertEquals("充值金额必须大于0", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.chongzhi_price_textview, "6000");
		// The field itself caps typed amounts, so 6000 is rewritten to 5000 before any submit.
		assertEquals("5000", text(screen, R.id.chongzhi_price_textview));
	}

	/**
	 * True only when the latest alert dialog exists, is showing and has exactly this message.
	 * String.valueOf turns a null message into "null", which never matches.
	 */
	private static boolean isShowing(String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
	}
}
