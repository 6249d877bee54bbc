/*
 * Tests the home shell. This covers its ViewPager pages, the side menu and how the menu reacts to
 * the login state, the name and points balance header, the update check and download, changing
 * user, and recovery from a session the server rejects. The side menu is a column of groups, each
 * holding a ListView; menuGroups collects them and tapMenu clicks a row by group and row index.
 * Started screens are checked through RunningApp's nextStarted queue, and server replies are
 * awaited with waitUntil.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customUpgradeAlertDialog;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The home shell — pages, the login-gated side menu, points balance, update check, logout. */
@RunWith(RobolectricTestRunner.class)
public class ForwardMain2ActivityTest {

	/** The side menu's rows, group by group, in order. */
	private static List<ListView> menuGroups(Activity home) {
		// The menu's content layout has one child per group, each holding a fragment_list
		// ListView.
		ViewGroup content = (ViewGroup) home.findViewById(R.id.main_activity_left_content_linearlayout);
		List<ListView> groups = new ArrayList<ListView>();
		for (int i = 0; i < content.getChildCount(); i++) {
			groups.add((ListView) content.getChildAt(i).findViewById(R.id.fragment_list));
		}
		return groups;
	}

	private static void tapMenu(Activity home, int group, int row) {
		ListView list = menuGroups(home).get(group);
		// The clicked view is built fresh with getView, which is enough for the item-click
		// listener.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	/**
	 * The header text view holds both the name and the points balance.
	 */
	static String nameAndBalance(Activity home) {
		return ((TextView) home.findViewById(R.id.loginsuccess_name_textview)).getText().toString();
	}

	@Test
	public void loggedInHomeShowsThePointsBalanceAndItsMenuOpensEachScreen() {
		String name = logIn();
		// Gives the account 1250 points, which the header should then show as its balance.
		server().earnPoints(name, 1250, "天山商场", 125000);
		Activity home = open(ForwardMain2Activity.class, new Intent());
		// The balance arrives from the server later, so the test waits for it. The name and the
		// label are separated by two spaces.
		waitUntil("the balance", () -> nameAndBalance(home).equals(name + "  积分余额：1250"));

		// the pages: home grid, then the card, order and system pages
		ViewPager pages = (ViewPager) home.findViewById(R.id.ll2);
		// Four pages: the home grid and then the card, order and system pages.
		assertEquals(4, pages.getAdapter().getCount());
		// This tab moves to page 1, and the system button moves to the last page, 3.
		click(home, R.id.forwardmain2_linearlayout2);
		assertEquals(1, pages.getCurrentItem());
		click(home, R.id.loginsuccess_system_button);
		assertEquals(3, pages.getCurrentItem());

		// The left button shows the side menu.
		click(home, R.id.main_activity_center_left);
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_activity_xml_left).getVisibility());
		assertTrue(visibleTexts(home.findViewById(R.id.main_activity_xml_left)).toString(),
				visibleTexts(home.findViewById(R.id.main_activity_xml_left)).containsAll(java.util.Arrays.asList(
						"积分余额", "积分明细", "个人动态识别码", "个人信息二维码", "账户管理", "修改手机号", "登录密码管理",
						"意见反馈", "推荐好友", "检测更新", "版本信息", "关于我们", "安全退出", "切换用户")));
		// Expected screens by menu group and row. The null entry is group 4 row 0, the update
		// check, which starts no screen and is tested separately.
		Class<?>[][] screens = {
				{ JiFenCardSearch.class, JiFenInfoCardSearch.class },
				{ BarCodeActivity.class, PersonalCodeActivity.class },
				{ AlterAccountInfoActivity.class, ChangePhoneNoActivity.class, ChangeLoginPwdActivity.class },
				{ SuggestActivity.class, RecommendFriendsActivity.class },
				{ null, AboutActivity.class, AboutUsActivity.class } };
		for (int g = 0; g < screens.length; g++) {
			for (int r = 0; r < screens[g].length; r++) {
				if (screens[g][r] == null) {
					continue;
				}
				tapMenu(home, g, r);
				// Each menu tap is checked against the next started intent, so every non-null row
				// must start exactly the listed screen.
				assertEquals(screens[g][r].getName(), nextStarted().getComponent().getClassName());
			}
		}
	}

	@Test
	public void theMenuAsksALoggedOutUserToLogInAndLinksToRegistration() {
		cloudServiceInfo.loginStatus = false;
		Activity home = open(ForwardMain2Activity.class, new Intent());
		// When logged out, the menu shows the login and register area.
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_left_login_and_btn).getVisibility());
		tapMenu(home, 0, 0);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
		// The gated row starts the login screen and nothing else.
		assertTrue(nextStarted() == null);
		click(home, R.id.userzhuce_btn);
		assertEquals(zhuceMainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theUpdateCheckOffersTheServersNewerVersionAndDownloadsIt() {
		logIn();
		Activity home = open(ForwardMain2Activity.class, new Intent());
		// Group 4 row 0 is the update check; with no newer version published, it only raises a
		// toast.
		tapMenu(home, 4, 0);
		waitUntil("the answer", () -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		// External storage is marked as mounted before the download is triggered.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Publishes version 1.2 on the test server so the next check finds an update.
		server().publishVersion("1.2", "新增积分商城");
		try {
			tapMenu(home, 4, 0);
			// The dialog is read from the static customalertdialog field of
			// customUpgradeAlertDialog.
			waitUntil("the upgrade dialog", () -> customUpgradeAlertDialog.customalertdialog != null
					&& customUpgradeAlertDialog.customalertdialog.isShowing());
			Dialog upgrade = customUpgradeAlertDialog.customalertdialog;
			List<String> shown = visibleTexts(upgrade.getWindow().getDecorView());
			assertTrue(shown.toString(), shown.contains("1.2") && shown.contains("新增积分商城"));
			// Drains earlier intents so the wait below sees the install intent.
			while (nextStarted() != null) {
				// screens started before the download
			}
			upgrade.findViewById(R.id.pay_upgrade_linealayout_alerttitle_ok).performClick();
			Intent[] install = new Intent[1];
			waitUntil("the install of the download", () -> (install[0] = nextStarted()) != null);
			assertEquals(install[0].toString(), Intent.ACTION_VIEW, install[0].getAction());
			assertEquals("application/vnd.android.package-archive", install[0].getType());
			// The install intent points to a downloaded file that is not empty.
			assertTrue(new File(install[0].getData().getPath()).length() > 0);
			assertFalse(upgrade.isShowing());
		} finally {
			// Clears the published version even if an assertion fails, so other tests see no
			// update.
			server().publishVersion(null, null);
		}
	}

	@Test
	public void changingUserLogsOutAndDropsTheSession() {
		logIn();
		// The key is kept so the server session can be checked after logout clears the login
		// state.
		String key = cloudServiceInfo.loginUserKey;
		Activity home = open(ForwardMain2Activity.class, new Intent());
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_left_destroy_and_change).getVisibility());
		click(home, R.id.main_left_destroy_and_change_changeuser);
		// Changing user starts the login screen and clears the login flag right away.
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertFalse(cloudServiceInfo.loginStatus);
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_left_login_and_btn).getVisibility());
		// The logout request to the server runs asynchronously, so the closed session is awaited.
		waitUntil("loginOut on the server", () -> !server().isSessionOpen(key));
	}

	@Test
	public void aStaleSessionTakesTheUserBackToLogIn() {
		logIn();
		// Replaces the session key with one the server does not hold.
		cloudServiceInfo.loginUserKey = "0123456789abcdef0123456789abcdef";
		open(ForwardMain2Activity.class, new Intent());
		// The server rejects the request made with that key, and the app shows this toast and logs
		// out.
		waitUntil("the server's 1017", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(cloudServiceInfo.loginStatus);
		// The app then starts the home screen again, logged out.
		Activity home = follow("home, logged out");
		assertEquals(ForwardMain2Activity.class, home.getClass());
		// Group 2 row 0, account management, now needs a login again.
		tapMenu(home, 2, 0);
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
