/*
 * Tests the login-password change screen, which checks lengths and the matching confirmation on
 * the device and leaves the old password to the server. A successful change sends the user to the
 * login screen, where logging in with the new password proves the server stored it.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.ResertPwdActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the login password: updatePassword. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPwdActivityTest {

	/**
	 * Fills the old, new and confirmation fields in that order and submits; both tests use it for
	 * every attempt.
	 */
	private static void change(Activity screen, String old, String password, String again) {
		type(screen, R.id.changepwd_oldpwd_edittext, old);
		type(screen, R.id.changepwd_newpwd_edittext, password);
		type(screen, R.id.changepwd_newpwdagain_edittext, again);
		click(screen, R.id.changepwd_submit_button);
	}

	@Test
	public void changedPasswordLogsIn() {
		String name = loggedIn();
		ChangeLoginPwdActivity screen = open(ChangeLoginPwdActivity.class, new Intent());
		// The old password pass1234 has to be the one the logged-in account uses, as the
		// successful change shows.
		change(screen, "pass1234", "word5678", "word5678");
		// On success the screen starts the login screen, and follow opens whatever was started.
		Activity login = follow("the login screen after the change");
		assertEquals(LoginActivity.class, login.getClass());
		assertEquals("修改密码成功,请用新密码登录", ShadowToast.getTextOfLatestToast());

		type(login, R.id.userlogin_zhanghao_edittext, name);
		type(login, R.id.userlogoinpwd, "word5678");
		click(login, R.id.userlogin_submit_btn);
		// A successful login with word5678 is the proof that the change reached the server.
		waitForToast("登录成功");
	}

	@Test
	public void shortOrMismatchedPasswordsAreRefusedAndAWrongOldOneIsTheServers() {
		logIn();
		ChangeLoginPwdActivity screen = open(ChangeLoginPwdActivity.class, new Intent());
		// Five characters fall below the six-to-twenty range, so the refusal is local and shown at
		// once.
		change(screen, "pass1234", "short", "short");
		assertEquals("新登录密码不能为空 ,并且必须是6~20位数字或字母", ShadowToast.getTextOfLatestToast());
		// The two new values differ only in their last character; the mismatch is also caught
		// before any request.
		change(screen, "pass1234", "word5678", "word5679");
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		change(screen, "pass9999", "word5678", "word5678");
		// Both local checks pass here, so the wrong old password is only caught by the server's
		// reply, which the test waits for.
		waitForToast("修改密码旧密码不正确");
	}
}
