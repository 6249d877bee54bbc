/*
 * Drives the account-profile screen through the RunningApp helpers against the test server. Each
 * test logs in, opens the screen with an empty intent and waits for the profile to load before it
 * touches any field. One test saves every field and reopens the screen to read them back. One
 * shows that local checks block a submit. One shows that a session the server no longer accepts
 * sends the user back toward logging in.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Profile: shown from noPassQueryAccount, saved by updateAccountInfo, ID number checked. */
@RunWith(RobolectricTestRunner.class)
public class AlterAccountInfoActivityTest {

	private static String text(AlterAccountInfoActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The account-name field holds the logged-in name only once the profile has loaded, so typing
	 * starts only after the screen has its data.
	 */
	private static AlterAccountInfoActivity loaded(String name) {
		AlterAccountInfoActivity screen = open(AlterAccountInfoActivity.class, new Intent());
		waitUntil("the profile", () -> name.equals(text(screen, R.id.et_alter_accountname)));
		return screen;
	}

	@Test
	public void savedProfileIsShownAgain() {
		String name = logIn();
		AlterAccountInfoActivity screen = loaded(name);
		type(screen, R.id.et_alter_account_info_name, "李四");
		click(screen, R.id.female);
		type(screen, R.id.et_alter_account_info_age, "36");
		type(screen, R.id.et_alter_account_info_cardnum, "11010519491231002X");
		type(screen, R.id.et_alter_account_info_contactnum, "0991-5550101");
		type(screen, R.id.et_alter_account_info_email, "lisi@example.com");
		type(screen, R.id.et_alter_account_info_code, "830001");
		type(screen, R.id.et_alter_account_info_address, "乌鲁木齐市天山区解放南路1号");
		click(screen, R.id.btn_alter_account_info_submit);
		waitForToast("修改账户信息成功");
		// A successful save closes the screen, so the second open below is a fresh activity that
		// has to load the profile again.
		assertTrue(screen.isFinishing());

		AlterAccountInfoActivity again = loaded(name);
		assertEquals("李四", text(again, R.id.et_alter_account_info_name));
		assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
		assertEquals("36", text(again, R.id.et_alter_account_info_age));
		assertEquals("11010519491231002X", text(again, R.id.et_alter_account_info_cardnum));
		assertEquals("0991-5550101", text(again, R.id.et_alter_account_info_contactnum));
		assertEquals("lisi@example.com", text(again, R.id.et_alter_account_info_email));
		assertEquals("830001", text(again, R.id.et_alter_account_info_code));
		assertEquals("乌鲁木齐市天山区解放南路1号", text(again, R.id.et_alter_account_info_address));
	}

	@Test
	public void badIdNumberOrAgeIsRefused() {
		AlterAccountInfoActivity screen = loaded(logIn());
		// The toast is read straight after the click with no wait, so the ID check runs on the
		// screen before any request is sent. This number differs from the accepted one only in its
		// last character.
		type(screen, R.id.et_alter_account_info_cardnum, "110105194912310021");
		click(screen, R.id.btn_alter_account_info_submit);
		assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.et_alter_account_info_cardnum, "11010519491231002X");
		// With the ID number now valid, the age is the next field checked, and 300 is outside the
		// range the toast names.
		type(screen, R.id.et_alter_account_info_age, "300");
		click(screen, R.id.btn_alter_account_info_submit);
		assertEquals("年龄：请输入1~200 之间的数字", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void staleSessionGoesBackToLogIn() {
		loggedIn();
		// Overwriting the session key makes the profile request come back as an expired session.
		// That clears the log-in flag and starts the forward screen.
		cloudServiceInfo.loginUserKey = "0123456789abcdef0123456789abcdef";
		open(AlterAccountInfoActivity.class, new Intent());
		waitForToast("登录已失效，请重新登录");
		assertFalse(cloudServiceInfo.loginStatus);
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
