/*
 * Tests the trade-password screen in its two modes: a reset with an SMS code and a change that
 * needs the old password. Screens come from the Screens rule of ResertPwdActivityTest, and server
 * replies are awaited with waitForToast. The first test resets the password to 654321 and then
 * uses that value as the old one in a change. The second shows that a length error is caught
 * locally while a wrong old password is refused by the server.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the trade password by SMS (sendTradeVerifyCode, resetTradePassword) and change it (updateTradePassword). */
@RunWith(RobolectricTestRunner.class)
public class ChangePayPwdActivityTest {

	/**
	 * Screens are opened through this rule's open rather than RunningApp.open.
	 */
	@Rule
	public final ResertPwdActivityTest.Screens screens = new ResertPwdActivityTest.Screens();

	/**
	 * Types the same new value into both new-password fields, so the confirmation check always
	 * passes.
	 */
	private static void change(ChangePayPwdActivity screen, String old, String password) {
		type(screen, R.id.changepwd_oldpwd_edittext, old);
		type(screen, R.id.changepwd_newpwd_edittext, password);
		type(screen, R.id.changepwd_newpwdagain_edittext, password);
		click(screen, R.id.changepwd_submit_button);
	}

	@Test
	public void tradePasswordResetBySmsThenChangedWithIt() {
		logIn();
		ChangePayPwdActivity reset = screens.open(ChangePayPwdActivity.class, new Intent());
		// The second radio button selects the SMS reset, and the change section then has to be
		// hidden, as the next line asserts.
		click(reset, R.id.changepwd_radiogroup_radiobutton2);
		assertEquals(View.GONE, reset.findViewById(R.id.changecpaypwd_linearlayout).getVisibility());
		click(reset, R.id.userresertpwd_sms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		// The SMS code is the one the test server last recorded for the logged-in phone number.
		type(reset, R.id.userresertpwd_sms_edittext, server().lastSmsCode(cloudServiceInfo.loginPhoneNo));
		type(reset, R.id.userresertpwd_newpwd_edittext, "654321");
		type(reset, R.id.userresertpwd_newpwdagain_edittext, "654321");
		click(reset, R.id.changepwd_submit_button);
		waitForToast("密码重置成功");
		// After a successful reset the screen finishes itself.
		assertTrue(reset.isFinishing());

		ChangePayPwdActivity screen = screens.open(ChangePayPwdActivity.class, new Intent());
		// The password set by the reset, 654321, is the old password for this change.
		change(screen, "654321", "112233");
		waitForToast("更改支付密码成功");
	}

	@Test
	public void passwordsOtherThanSixDigitsAreRefusedAndAWrongOldOneIsTheServers() {
		logIn();
		ChangePayPwdActivity screen = screens.open(ChangePayPwdActivity.class, new Intent());
		// Five digits fail the six-digit rule before any request, so the toast is read at once.
		change(screen, "123456", "12345");
		assertEquals("新支付密码不能为空 ,并且必须是6位数字", ShadowToast.getTextOfLatestToast());
		// A well-formed change with an old password the account does not have is refused only by
		// the server.
		change(screen, "654321", "112233");
		waitForToast("更改支付密码旧密码不正确");
	}
}
