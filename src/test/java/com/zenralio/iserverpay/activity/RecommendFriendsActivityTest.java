/*
 * Tests of the recommend-friends screen, where several phone numbers are typed into one field
 * separated by commas. Empty pieces between commas are skipped, and a successful recommendation
 * shows a toast and finishes the screen. The second test covers an empty field, a field of commas
 * only, and a malformed number that the message names.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recommend friends: recommendFriend for each comma-separated number. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFriendsActivityTest {

	@Test
	public void everyNumberGivenIsRecommended() {
		logIn();
		RecommendFriendsActivity screen = open(RecommendFriendsActivity.class, new Intent());
		// The empty piece between the two commas is expected to be skipped, leaving two numbers to
		// recommend.
		type(screen, R.id.et_recommend_friends_tel, "13800000001,,13800000002");
		click(screen, R.id.btn_recommend_friends_submit);
		waitForToast("推荐成功");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void emptyCommasOnlyOrABadNumberAreRefused() {
		logIn();
		RecommendFriendsActivity screen = open(RecommendFriendsActivity.class, new Intent());
		click(screen, R.id.btn_recommend_friends_submit);
		// An empty field is refused at once, so the toast is checked without waiting.
		assertEquals("请输入好友手机号码", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.et_recommend_friends_tel, ",,");
		click(screen, R.id.btn_recommend_friends_submit);
		// ",," is not empty, so it passes the first check but yields no numbers; the test waits
		// for that toast.
		waitForToast("好友手机号不能为空");
		type(screen, R.id.et_recommend_friends_tel, "13800000001,12345");
		click(screen, R.id.btn_recommend_friends_submit);
		// The valid first number does not hide the bad second one, and the message quotes the bad
		// piece itself.
		waitForToast("手机号码不正确：12345");
	}
}
