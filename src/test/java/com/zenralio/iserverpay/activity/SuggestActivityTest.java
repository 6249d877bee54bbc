/*
 * Tests of the feedback screen, where a topic is picked from a dialog and a text of at least 10
 * characters is submitted. Accepted feedback shows a toast and finishes the screen. A text that is
 * too short is refused on the device, while a missing topic is refused only by the server.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback: insertSuggestFeedback; a topic and at least 10 characters of text. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

	@Test
	public void feedbackOnAPickedTopicIsAccepted() {
		logIn();
		SuggestActivity screen = open(SuggestActivity.class, new Intent());
		click(screen, R.id.tv_suggest_maintip);
		// List item 4 of the topic dialog is the one shown as "订单支付".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		assertEquals("订单支付", ((TextView) screen.findViewById(R.id.tv_suggest_maintip)).getText().toString());
		// The text includes <, & and > so that they must survive the request to the server.
		type(screen, R.id.et_suggest_content, "支付完成后订单状态刷新太慢，希望改进 <订单 & 支付>。");
		click(screen, R.id.btn_suggest_submit);
		waitForToast("提交成功");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void shortTextIsRefusedAndNoTopicIsRefusedByTheServer() {
		logIn();
		SuggestActivity screen = open(SuggestActivity.class, new Intent());
		type(screen, R.id.et_suggest_content, "太慢了");
		click(screen, R.id.btn_suggest_submit);
		// Three characters is fewer than 10, so the refusal is immediate and local.
		assertEquals("请输入至少10个字", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.et_suggest_content, "支付完成后订单状态刷新太慢，希望改进。");
		click(screen, R.id.btn_suggest_submit);
		// Long enough text with no topic passes the local check, and the server's refusal arrives
		// later.
		waitForToast("反馈主题不能为空");
	}
}
