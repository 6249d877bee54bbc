/*
 * Drives the card-unbinding screen under Robolectric against the test server behind RunningApp,
 * with cards bound through CardBinderActivityTest's helpers before the screen opens. Each test
 * reads the card spinner's text view, opens its picker dialog, types the pay password and submits.
 * Server replies come back asynchronously, so every check that depends on one waits with waitUntil
 * before asserting. The first test unbinds one of two cards and checks the list shrinks. The
 * second covers an empty list, a short password and a wrong password, and the bound card survives
 * each of them.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.bind;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.newCardNumber;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.pickByRadio;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.picker;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.rows;
import static com.zenralio.iserverpay.activity.CardBinderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenralio.iserverpay.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unbinding the card shown (queryAccountCard, unbindCard). */
@RunWith(RobolectricTestRunner.class)
public class CardUnBinderActivityTest {

	@Test
	public void unbindTheCardPickedAndTheListFollows() {
		logIn();
		String first = newCardNumber(), second = newCardNumber();
		assertEquals("卡绑定成功", bind(first, "工商银行", "123456"));
		assertEquals("卡绑定成功", bind(second, "建设银行", "123456"));

		CardUnBinderActivity screen = open(CardUnBinderActivity.class, new Intent());
		// The spinner text stays empty until the card list query returns, so any text at all means
		// the list has loaded.
		waitUntil("the bound cards", () -> text(screen, R.id.cardunbindertype_spinner_textview).length() > 0);
		// The first card bound is preselected and shown as the bank name followed by the number in
		// brackets.
		assertEquals("工商银行(" + first + ")", text(screen, R.id.cardunbindertype_spinner_textview));
		click(screen, R.id.cardunbindertype_spinner_textview);
		// The picker rows come in binding order, so the second card is at index 1.
		assertEquals("[工商银行(" + first + "), 建设银行(" + second + ")]", rows(picker("请选择要解绑的卡号")).toString());
		pickByRadio(1);
		assertEquals("建设银行(" + second + ")", text(screen, R.id.cardunbindertype_spinner_textview));
		type(screen, R.id.cardunbinder_paypwd_edittext, "123456");
		// Opening the screen already raised the list-loaded toast, so clearing it here stops the
		// wait on the reload from passing before the unbind runs.
		ShadowToast.reset();
		click(screen, R.id.cardunbinder_submit_button);
		waitUntil("the unbinding", () -> "卡解绑成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful unbind the screen fetches its list again, and that fetch's toast
		// comes after the unbind toast. Waiting for it means the picker below reads the reloaded
		// list.
		waitUntil("the list reloaded", () -> "获取卡列表信息成功".equals(ShadowToast.getTextOfLatestToast()));
		click(screen, R.id.cardunbindertype_spinner_textview);
		assertEquals("[工商银行(" + first + ")]", rows(picker("请选择要解绑的卡号")).toString());
	}

	@Test
	public void noCardNoPasswordOrAWrongOneUnbindNothing() {
		logIn();
		CardUnBinderActivity screen = open(CardUnBinderActivity.class, new Intent());
		// With no bound card the list load ends in this toast and the spinner text stays empty.
		waitUntil("the empty list", () -> "该用户没有绑定卡".equals(ShadowToast.getTextOfLatestToast()));
		click(screen, R.id.cardunbinder_submit_button);
		// Read without waiting: the empty-card refusal is decided on the screen before any request
		// is made.
		assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());

		String number = newCardNumber();
		assertEquals("卡绑定成功", bind(number, "工商银行", "123456"));
		// A second screen is opened because the first one loaded its list before the card was
		// bound.
		CardUnBinderActivity again = open(CardUnBinderActivity.class, new Intent());
		waitUntil("the card", () -> text(again, R.id.cardunbindertype_spinner_textview).length() > 0);
		// Five digits fail the local six-digit check, so the toast is read right away.
		type(again, R.id.cardunbinder_paypwd_edittext, "12345");
		click(again, R.id.cardunbinder_submit_button);
		assertEquals("支付密码必须是6位", ShadowToast.getTextOfLatestToast());
		type(again, R.id.cardunbinder_paypwd_edittext, "654321");
		click(again, R.id.cardunbinder_submit_button);
		// Six digits pass the local check, so only the server can refuse the wrong password, and
		// the test has to wait for its answer.
		waitUntil("the refusal", () -> "卡解绑密码错误".equals(ShadowToast.getTextOfLatestToast()));
		click(again, R.id.cardunbindertype_spinner_textview);
		// The refused unbind leaves the card in the list.
		assertEquals("[工商银行(" + number + ")]", rows(picker("请选择要解绑的卡号")).toString());
	}
}
