/*
 * Drives log-in and registration against the test server, with the static session fields of
 * cloudServiceInfo reset before each test. Registration screens are built through openRegistration
 * so they can be destroyed after the test. Phone numbers come from newPhone so accounts do not
 * collide. The tests cover a full registration followed by a log-in, server error texts, and
 * checks made before any request. They also cover the remembered-password log-in and a cancelled
 * log-in whose reply must not log the user in.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Log in and register, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * Counts the phone numbers made so far; only newPhone changes it.
	 */
	private static int serial;

	@Before
	public void loggedOut() {
		// The session fields cleared below are static, so without this reset one test's log-in
		// would carry into the next.
		server();
		cloudServiceInfo.loginStatus = false;
		cloudServiceInfo.loginUserKey = "";
		cloudServiceInfo.loginUserId = "";
		cloudServiceInfo.loginacountName = "";
	}

	/**
	 * Holds the controllers of the registration screens this test opened, so closeRegistrations
	 * can take each one through pause, stop and destroy.
	 */
	private final List<ActivityController<zhuceMainActivity>> registrations = new ArrayList<ActivityController<zhuceMainActivity>>();

	/** A registration screen, destroyed after the test (which stops its SMS countdown timer). */
	private zhuceMainActivity openRegistration(Intent intent) {
		ActivityController<zhuceMainActivity> screen = Robolectric.buildActivity(zhuceMainActivity.class, intent).setup();
		registrations.add(screen);
		return screen.get();
	}

	@After
	public void closeRegistrations() {
		for (ActivityController<zhuceMainActivity> screen : registrations) {
			// Destroying each screen stops its SMS countdown timer.
			screen.pause().stop().destroy();
		}
	}

	private static String newPhone() {
		// Builds "139" followed by 8 zero-padded digits, taken from the microsecond clock plus the
		// serial, modulo 10^8. For example, a remainder of 42 gives 13900000042.
		return String.format("139%08d", (System.nanoTime() / 1000 + ++serial) % 100000000);
	}

	private static void sleep(long millis) {
		try {
			// An interrupt fails the test instead of being swallowed.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	private static String nameAndBalance(Activity home) {
		// The view shows the name and the points balance, e.g. "张三丰  积分余额：0".
		return ((TextView) home.findViewById(R.id.loginsuccess_name_textview)).getText().toString();
	}

	private static void waitForToast(String text) {
		// Polls until the latest toast text equals the given text.
		waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void registerThenLogInWithTheNewAccount() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		click(login, R.id.logo_activity_xml_zhuce);
		// The register link starts the registration screen, which is then built from that same
		// intent.
		Intent toRegistration = nextStarted();
		assertEquals(zhuceMainActivity.class.getName(), toRegistration.getComponent().getClassName());
		Activity register = openRegistration(toRegistration);

		String phone = newPhone();
		type(register, R.id.userlogin_zhanghao_edittext, phone);
		click(register, R.id.userzhuce_sendsms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		// The test server records the SMS code it sent to the phone, and the test types that code
		// back.
		type(register, R.id.userzhuce_smscode_edittext, server().lastSmsCode(phone));
		type(register, R.id.zhuceusername, "张三丰");
		type(register, R.id.zhuceuserpwd, "secret88");
		type(register, R.id.zhuceuserpwdagain, "secret88");
		((CheckBox) register.findViewById(R.id.tongyicheckbox)).setChecked(true);
		click(register, R.id.zhucebtn);
		waitForToast("注册成功");
		Activity home = follow("home after registration");
		assertEquals(ForwardMain2Activity.class, home.getClass());
		// A new account starts with 0 points.
		waitUntil("the new account's points", () -> nameAndBalance(home).equals("张三丰  积分余额：0"));
		assertFalse(home.isFinishing());

		// the same phone again: the server's 3009
		Activity again = openRegistration(new Intent());
		// Registering the same phone again still gets an SMS code. The server then refuses the
		// account with its 3009 status, shown as the phone-exists toast.
		type(again, R.id.userlogin_zhanghao_edittext, phone);
		click(again, R.id.userzhuce_sendsms_button);
		waitForToast("获取验证码成功,请注意查看短信");
		type(again, R.id.userzhuce_smscode_edittext, server().lastSmsCode(phone));
		type(again, R.id.zhuceusername, "李四");
		type(again, R.id.zhuceuserpwd, "secret99");
		type(again, R.id.zhuceuserpwdagain, "secret99");
		((CheckBox) again.findViewById(R.id.tongyicheckbox)).setChecked(true);
		click(again, R.id.zhucebtn);
		waitForToast("注册手机号已存在");

		// Clearing the session lets the log-in screen run as it would on a fresh start.
		loggedOut();
		login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogin_zhanghao_edittext, phone);
		type(login, R.id.userlogoinpwd, "secret88");
		click(login, R.id.userlogin_submit_btn);
		waitForToast("登录成功");
		Activity again2 = follow("home after login");
		assertEquals(ForwardMain2Activity.class, again2.getClass());
		// After a log-in by phone, the kept account name is the phone number with "phone"
		// appended.
		assertEquals(phone + "phone", cloudServiceInfo.loginacountName);
		waitUntil("the name and points", () -> nameAndBalance(again2).equals("张三丰  积分余额：0"));
	}

	@Test
	public void wrongPasswordOrUnknownAccountShowTheServerStatusText() {
		String phone = newPhone();
		// The account has a login name, a phone and a password. A wrong password gives one status
		// text, and an unknown name gives another.
		server().addAccount("wang" + phone, phone, "pass1234", "123456");
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogin_zhanghao_edittext, "wang" + phone);
		type(login, R.id.userlogoinpwd, "pass9999");
		click(login, R.id.userlogin_submit_btn);
		waitForToast("登录密码错误");
		type(login, R.id.userlogin_zhanghao_edittext, "nobody" + phone);
		click(login, R.id.userlogin_submit_btn);
		waitForToast("登录用户名或手机号不存在");
		// Neither failure logs the user in or starts a screen.
		assertFalse(cloudServiceInfo.loginStatus);
		assertNull(nextStarted());
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogoinpwd, "pass1234");
		click(login, R.id.userlogin_submit_btn);
		// The checks run on the click itself, so the toast is asserted without waiting. Both texts
		// end with a space.
		assertEquals("账户不能为空 ", ShadowToast.getTextOfLatestToast());
		type(login, R.id.userlogin_zhanghao_edittext, "someone");
		type(login, R.id.userlogoinpwd, "");
		click(login, R.id.userlogin_submit_btn);
		assertEquals("密码不能为空 ", ShadowToast.getTextOfLatestToast());

		Activity register = openRegistration(new Intent());
		String phone = newPhone();
		type(register, R.id.userlogin_zhanghao_edittext, phone);
		type(register, R.id.zhuceusername, "赵六");
		type(register, R.id.zhuceuserpwd, "secret88");
		type(register, R.id.zhuceuserpwdagain, "secret88");
		((CheckBox) register.findViewById(R.id.tongyicheckbox)).setChecked(true);
		click(register, R.id.zhucebtn);
		// Without an SMS code the registration is refused before anything is sent: no busy dialog
		// appears, and the server holds no code for the phone.
		assertEquals("短信码不能为空", ShadowToast.getTextOfLatestToast());
		assertNull("no busy dialog: nothing was sent", ShadowDialog.getLatestDialog());
		assertNull(server().lastSmsCode(phone));
	}

	@Test
	public void rememberedPasswordLogsInByItselfNextTime() {
		String phone = newPhone();
		server().addAccount("auto" + phone, phone, "pass1234", "123456");
		LoginActivity login = open(LoginActivity.class, new Intent());
		((CheckBox) login.findViewById(R.id.autouserlogin)).setChecked(true);
		type(login, R.id.userlogin_zhanghao_edittext, "auto" + phone);
		type(login, R.id.userlogoinpwd, "pass1234");
		click(login, R.id.userlogin_submit_btn);
		waitForToast("登录成功");
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());

		loggedOut(); // the next start of the app
		// Resetting toasts keeps the earlier success toast from satisfying the next wait.
		ShadowToast.reset();
		// Opening the log-in screen again logs in by itself with the remembered account.
		open(LoginActivity.class, new Intent());
		waitForToast("登录成功");
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("auto" + phone, cloudServiceInfo.loginacountName);
	}

	@Test
	public void aCancelledLoginLeavesTheUserLoggedOutAndTheNextLoginWorks() {
		String phone = newPhone();
		server().addAccount("cancel" + phone, phone, "pass1234", "123456");
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogin_zhanghao_edittext, "cancel" + phone);
		type(login, R.id.userlogoinpwd, "pass1234");
		click(login, R.id.userlogin_submit_btn);
		// The submit opens the busy dialog. The back key on it asks for confirmation, and the
		// positive button cancels the log-in.
		Dialog busy = ShadowDialog.getLatestDialog();
		busy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The server's reply still arrives and sets the user key, even though the log-in was
		// cancelled.
		waitUntil("the reply of the cancelled login", () -> !cloudServiceInfo.loginUserKey.equals(""));
		// The pause gives the reply's handling time to run before the checks below.
		sleep(300);
		waitUntil("the reply handled", () -> !busy.isShowing());
		// The cancelled log-in leaves loginStatus false and starts no screen.
		assertFalse(cloudServiceInfo.loginStatus);
		assertNull(nextStarted());

		// The fields still hold the account and password, so a second submit logs in normally.
		click(login, R.id.userlogin_submit_btn);
		waitForToast("登录成功");
		assertTrue(cloudServiceInfo.loginStatus);
		assertEquals(ForwardMain2Activity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
