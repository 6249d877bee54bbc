/*
 * Tests the phone-number change screen. The SMS code goes to the current phone, and the new number
 * has to be typed twice. screenWithCode does the shared setup up to a received code. The first
 * test checks that a successful change updates both cloudServiceInfo and the saved preferences.
 * The second checks that a mismatch is caught locally and a wrong code is caught by the server.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the phone number: the code goes to the old phone, updatePhone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNoActivityTest {

	@Rule
	public final ResertPwdActivityTest.Screens screens = new ResertPwdActivityTest.Screens();

	/**
	 * Logs in, opens the screen, checks the old-phone field is prefilled with the logged-in
	 * number, requests a code and waits for the success toast.
	 */
	private ChangePhoneNoActivity screenWithCode() {
		logIn();
		ChangePhoneNoActivity screen = screens.open(ChangePhoneNoActivity.class, new Intent());
		assertEquals(cloudServiceInfo.loginPhoneNo,
				((TextView) screen.findViewById(R.id.changephone_oldphone_edittext)).getText().toString());
		click(screen, R.id.changephone_sms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		return screen;
	}

	@Test
	public void newPhoneIsTheAccountsAndTheSavedLogin() {
		ChangePhoneNoActivity screen = screenWithCode();
		// Builds an 11-digit number: 136 followed by eight zero-padded digits of nanoTime divided
		// by 1000 modulo 100000000. For example, a remainder of 4321 gives 13600004321.
		String newPhone = String.format("136%08d", System.nanoTime() / 1000 % 100000000);
		// The code was sent to the old phone, so it is read under loginPhoneNo before the change
		// replaces that value.
		type(screen, R.id.changephone_sms_edittext, server().lastSmsCode(cloudServiceInfo.loginPhoneNo));
		type(screen, R.id.changepwd_newphone_edittext, newPhone);
		type(screen, R.id.changephone_newphoneagain_edittext, newPhone);
		click(screen, R.id.changephone_submit_button);
		waitForToast("修改手机号成功");
		// The change updates the in-memory login phone...
		assertEquals(newPhone, cloudServiceInfo.loginPhoneNo);
		// ...and also the copy saved in the iserverpay preferences under loginPhoneNo.
		assertEquals(newPhone, RuntimeEnvironment.getApplication()
				.getSharedPreferences("iserverpay", Context.MODE_PRIVATE).getString("loginPhoneNo", ""));
	}

	@Test
	public void mismatchIsRefusedAndAWrongCodeIsTheServers() {
		ChangePhoneNoActivity screen = screenWithCode();
		String code = server().lastSmsCode(cloudServiceInfo.loginPhoneNo);
		// Chooses a code that is guaranteed to differ from the real one, whatever the real one is.
		type(screen, R.id.changephone_sms_edittext, code.equals("000000") ? "111111" : "000000");
		type(screen, R.id.changepwd_newphone_edittext, "13611112222");
		type(screen, R.id.changephone_newphoneagain_edittext, "13611112223");
		click(screen, R.id.changephone_submit_button);
		// Numbers that differ only in their last digit are refused on the screen before any
		// request.
		assertEquals("两次手机号输入不一致", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.changephone_newphoneagain_edittext, "13611112222");
		click(screen, R.id.changephone_submit_button);
		// Once the numbers match, only the server can find the wrong code, so the test waits for
		// its reply.
		waitForToast("修改手机号验证码错误");
	}
}
