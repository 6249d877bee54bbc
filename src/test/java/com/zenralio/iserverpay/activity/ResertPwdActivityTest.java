/*
 * Tests of resetting a forgotten password. Before each test a fresh account with a time-based
 * phone number is registered on the stub server and the login state is cleared. resetScreen goes
 * from the login screen's forgotten-password link to the reset screen, checks that the phone was
 * carried over and requests an SMS code. The Screens rule destroys every screen it opened or
 * followed after the test, so their SMS countdown timers stop.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten login password: sendVerifyCode, resetPassword. */
@RunWith(RobolectricTestRunner.class)
public class ResertPwdActivityTest {

	/**
	 * Screens a test opens and closes again at its end: their SMS countdown timers stop on
	 * onDestroy, so none ticks on into later tests.
	 */
	static final class Screens extends ExternalResource {
		/**
		 * Controllers in the order they were opened; after() walks this list.
		 */
		private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

		<T extends Activity> T open(Class<T> screen, Intent intent) {
			// The stub server is obtained before the screen is built, so it is there when the
			// screen's lifecycle runs.
			server();
			// setup() drives the activity through create, start and resume so it is usable at
			// once.
			ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
			opened.add(controller);
			return controller.get();
		}

		/** Waits for the app to start a screen and opens it, as RunningApp.follow does. */
		Activity follow(String what) {
			final Intent[] next = new Intent[1];
			// Polls until the app has started some screen, keeping its intent in the array for the
			// lambda.
			waitUntil(what, () -> (next[0] = nextStarted()) != null);
			try {
				return open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
			} catch (ClassNotFoundException e) {
				// A started class that cannot be loaded fails the test instead of being skipped.
				throw new AssertionError(e);
			}
		}

		@Override
		protected void after() {
			for (ActivityController<?> controller : opened) {
				// Pause, stop and destroy run in lifecycle order so that each screen reaches
				// onDestroy and its timer stops.
				controller.pause().stop().destroy();
			}
		}
	}

	@Rule
	public final Screens screens = new Screens();

	private String phone;

	@Before
	public void accountNotLoggedIn() {
		// "137" plus the last 8 digits of the time in microseconds: nanoTime 1234567890123456
		// gives 1234567890123, then 67890123, so the phone is "13767890123".
		phone = String.format("137%08d", System.nanoTime() / 1000 % 100000000);
		server().addAccount("r" + phone, phone, "oldpass1", "123456");
		// A logged-out state makes the login screen and its forgotten-password link the starting
		// point.
		cloudServiceInfo.loginStatus = false;
		cloudServiceInfo.loginUserKey = "";
	}

	static void waitForToast(String text) {
		waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Opens the reset screen from the login screen's forgotten-password link, the phone typed there. */
	private Activity resetScreen() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogin_zhanghao_edittext, phone);
		click(login, R.id.userwangjipwd_btn);
		Activity reset = screens.follow("the reset screen");
		// The phone typed on the login screen must arrive prefilled on the reset screen.
		assertEquals(phone, ((TextView) reset.findViewById(R.id.userresertpwd_zhanghao_edittext)).getText().toString());
		click(reset, R.id.userresertpwd_sms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		return reset;
	}

	@Test
	public void newPasswordSetBySmsCodeLogsIn() {
		Activity reset = resetScreen();
		// The correct code is read from what the stub server last sent to this phone.
		type(reset, R.id.userresertpwd_sms_edittext, server().lastSmsCode(phone));
		type(reset, R.id.userresertpwd_newpwd_edittext, "newpass2");
		type(reset, R.id.userresertpwd_newpwdagain_edittext, "newpass2");
		click(reset, R.id.userresertpwd_submit_button);
		// A successful reset leads back to the login screen with a toast, and the new password is
		// then proven by logging in.
		Activity login = screens.follow("the login screen after the reset");
		assertEquals(LoginActivity.class, login.getClass());
		assertEquals("密码重置成功,请用新密码登录", ShadowToast.getTextOfLatestToast());

		type(login, R.id.userlogin_zhanghao_edittext, phone);
		type(login, R.id.userlogoinpwd, "newpass2");
		click(login, R.id.userlogin_submit_btn);
		waitUntil("login with the new password", () -> cloudServiceInfo.loginStatus && phone.equals(cloudServiceInfo.loginPhoneNo));
	}

	@Test
	public void missingCodeAndMismatchAreRefusedAndAWrongCodeIsTheServers() {
		Activity reset = resetScreen();
		type(reset, R.id.userresertpwd_newpwd_edittext, "newpass2");
		type(reset, R.id.userresertpwd_newpwdagain_edittext, "newpass2");
		click(reset, R.id.userresertpwd_submit_button);
		// A missing code is refused on the device, so the toast is already there without waiting.
		assertEquals("短信码不能为空", ShadowToast.getTextOfLatestToast());

		// Picks a six-digit code that is guaranteed to differ from the one actually sent.
		String wrong = server().lastSmsCode(phone).equals("000000") ? "111111" : "000000";
		type(reset, R.id.userresertpwd_sms_edittext, wrong);
		type(reset, R.id.userresertpwd_newpwdagain_edittext, "newpass3");
		click(reset, R.id.userresertpwd_submit_button);
		// The mismatch is refused on the device before any request, even though the code is also
		// wrong.
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

		type(reset, R.id.userresertpwd_newpwdagain_edittext, "newpass2");
		click(reset, R.id.userresertpwd_submit_button);
		// With matching passwords the wrong code reaches the server, whose refusal arrives later,
		// hence the wait.
		waitForToast("密码重置验证码错误");
	}
}
