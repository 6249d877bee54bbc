/*
 * Drives the service home from outside. A popup built by MainCustomPopupWindow opens
 * SvsForwardMainActivity, whose module grids start article lists or ask for a login, and whose
 * back key and destruction end the pages it embeds. grid() and find() walk the view tree under
 * R.id.ll2 and pick a grid by the name of its first tile, since the screen holds several grids.
 * Each test sets login state first, through logIn() or by writing cloudServiceInfo.loginStatus,
 * which the tests share as static state.
 */
package com.zenralio.iserversvs.main;

import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home screen's service popup opens the service home, whose grid opens each module. */
@RunWith(RobolectricTestRunner.class)
public class SvsForwardMainActivityTest {

	@Test
	public void popupOpensServiceHomeAndATileOpensThatModulesArticles() {
		logIn();
		// The home screen's service button shows this popup (its home-grid page is another job's).
		Activity home = Robolectric.buildActivity(Activity.class).setup().get();
		// A bare Activity only hosts the popup, so the test needs no real home screen to show it.
		MainCustomPopupWindow.initPopuWindow(home).showAsDropDown(home.getWindow().getDecorView(), 0, 30);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.main_pop_work).performClick();
		Activity svs = follow("the service home");
		assertEquals(SvsForwardMainActivity.class, svs.getClass());

		GridView modules = grid(svs, "云端党务");
		assertEquals(List.of("云端党务", "云端政务", "三农资讯", "市场行情"), visibleTexts(modules));
		// Position 1 is the second tile, 云端政务, so the list opened belongs to the government
		// module, not partywork.
		modules.performItemClick(null, 1, 1);
		Activity articles = follow("the government articles");
		assertEquals(com.zenralio.iserversvs.government.article.activity.ArticleListActivity.class, articles.getClass());
		ListView list = (ListView) articles.findViewById(R.id.partywork_article_lv);
		waitUntil("the government articles", () -> list.getAdapter() != null);
		// The government list is expected to hold four articles, with a "查询成功" toast for the
		// query.
		assertEquals(4, list.getAdapter().getCount());
		assertTrue(visibleTexts(list).contains("政务服务中心延长周末服务时间"));
		assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tilesNeedALoginAndUnfinishedOnesSaySo() {
		// While logged out, a tile answers with a toast and starts LoginActivity instead of its
		// module.
		cloudServiceInfo.loginStatus = false;
		Activity svs = open(SvsForwardMainActivity.class, new Intent().putExtra("position", 1));
		grid(svs, "云端党务").performItemClick(null, 0, 0);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

		// After logging in, the same screen is reused; the first tile of the 党员培训 grid must report
		// that the function is still in development.
		logIn();
		grid(svs, "党员培训").performItemClick(null, 0, 0);
		assertEquals("此功能正在开发中…", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyBackLeavesAndLeavingDestroysTheEmbeddedPages() {
		logIn();
		ActivityController<SvsForwardMainActivity> home = Robolectric.buildActivity(SvsForwardMainActivity.class,
				new Intent().putExtra("position", 1)).setup();
		SvsForwardMainActivity svs = home.get();
		// Volume-up stands for any key other than back, which must not finish the activity.
		svs.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(svs.isFinishing());
		svs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(svs.isFinishing());
		// The page registered as "A" is taken before teardown, so its destroyed state can still be
		// checked afterwards.
		Activity page = svs.lam.getActivity("A");
		// Destroying the host must destroy that embedded page as well.
		home.pause().stop().destroy();
		assertTrue(page.isDestroyed());
	}

	/** The grid of the service home's page whose first tile has that name. */
	private static GridView grid(Activity svs, String firstTile) {
		// A one-element array lets the recursive find() hand its match back. With several matches
		// the last one visited wins, and with none grid() returns null.
		GridView[] found = new GridView[1];
		find(svs.findViewById(R.id.ll2), firstTile, found);
		return found[0];
	}

	private static void find(View view, String firstTile, GridView[] found) {
		// The getItem(0) cast expects every non-empty GridView under ll2 to hold GridVIewEntity2
		// items; a grid of another item type would throw ClassCastException.
		if (view instanceof GridView && ((GridView) view).getAdapter().getCount() > 0
				&& ((GridVIewEntity2) ((GridView) view).getAdapter().getItem(0)).getName().equals(firstTile)) {
			found[0] = (GridView) view;
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), firstTile, found);
			}
		}
	}
}
