/*
 * Tests the account-name change screen, which needs an SMS code that screenWithCode requests and
 * types in. A new name updates cloudServiceInfo.loginacountName. An 11-digit name is refused on
 * the screen, and a name already taken is refused by the server.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the account name: SMS code, updateAccountName. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserNameActivityTest {

	@Rule
	public final ResertPwdActivityTest.Screens screens = new ResertPwdActivityTest.Screens();

	/**
	 * Logs in, opens the screen, requests the code, waits for it to be sent and types the code the
	 * test server recorded for the login phone.
	 */
	private ChangeUserNameActivity screenWithCode() {
		logIn();
		ChangeUserNameActivity screen = screens.open(ChangeUserNameActivity.class, new Intent());
		click(screen, R.id.changeUserName_sms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		type(screen, R.id.changeUserName_sms_edittext, server().lastSmsCode(cloudServiceInfo.loginPhoneNo));
		return screen;
	}

	@Test
	public void newNameIsTheAccounts() {
		ChangeUserNameActivity screen = screenWithCode();
		// "n" followed by up to seven digits of nanoTime, which gives a new name on each run.
		String newName = "n" + System.nanoTime() % 10000000;
		type(screen, R.id.changeUserName_newusername_edittext, newName);
		click(screen, R.id.changeUserName_submit_button);
		waitForToast("修改账户名成功");
		// The accepted name replaces the in-memory account name.
		assertEquals(newName, cloudServiceInfo.loginacountName);
	}

	@Test
	public void elevenDigitsAreRefusedAndATakenNameIsTheServers() {
		// logIn returns the account's current name, so that name is already in use on the server.
		String taken = logIn();
		ChangeUserNameActivity screen = screenWithCode();
		type(screen, R.id.changeUserName_newusername_edittext, "13912345678");
		click(screen, R.id.changeUserName_submit_button);
		// Read at once: the eleven-digit rule is checked before any request.
		assertEquals("不可以为11位数字", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.changeUserName_newusername_edittext, taken);
		click(screen, R.id.changeUserName_submit_button);
		// The current name passes the local rule, so the refusal comes from the server.
		waitForToast("修改账户名用户名已存在");
	}
}
