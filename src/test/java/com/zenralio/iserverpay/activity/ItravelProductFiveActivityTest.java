/*
 * Tests the five-kind travel finder against the test server's merchants near a Hangzhou position
 * set before each test. openKind starts the finder with a kind code. Helpers, some shared with
 * other tests, read the list as merchant names, tap a row by its text, pull a paging list to its
 * end, tap a map point, and find a just-freed local port. The tests cover paging of nearby
 * results, narrowing by sub-class and name, a retry after the class list fails to load, and moving
 * the search to a picked city before opening a merchant from its map marker.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zenralio.iserverpay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The travel finder of the five kinds against the stub server's catalog merchants (Hangzhou,
 * where the location stand-in puts the device here), on the map and as a list.
 */
@RunWith(RobolectricTestRunner.class)
public class ItravelProductFiveActivityTest {

	@Before
	public void inHangzhou() {
		// These properties give the device position and city. The city picker later shows this
		// city as the current one.
		System.setProperty("location.latitude", "30.2741001");
		System.setProperty("location.longitude", "120.1551001");
		System.setProperty("location.city", "杭州市");
	}

	/** The device position is this class's own: later tests get the stand-ins' defaults. */
	@After
	public void forgetThePosition() {
		// Also clears the named-place position that aCityPickedMovesTheSearchThere sets.
		for (String p : new String[] { "location.latitude", "location.longitude", "location.city", "mapsearch.poi.西宁市政府" }) {
			System.clearProperty(p);
		}
	}

	/** Opens the finder as the home tile does and waits for the search around the device. */
	static ItravelProductFiveActivity openKind(String kind) {
		// The kind travels in the forwardtype extra, the way the home tile passes it.
		ItravelProductFiveActivity finder = open(ItravelProductFiveActivity.class,
				new Intent().putExtra("forwardtype", kind));
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
		// The nearby button gains its "(n)" count only once the search returns, so an opening
		// parenthesis marks completion.
		waitUntil("the merchants around the device", () -> nearby.getText().toString().contains("("));
		return finder;
	}

	/** The merchant names the list shows, all rows. */
	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Only McInfo items are named; any other adapter items are skipped.
			Object row = list.getAdapter().getItem(i);
			if (row instanceof com.zenralio.iserverpay.form.c4if5.McInfo) {
				names.add(((com.zenralio.iserverpay.form.c4if5.McInfo) row).getMcName());
			}
		}
		return names;
	}

	/** Taps the list row that shows the text. */
	static void tapRow(ListView list, String text) {
		// Only child views, the rows on screen, are searched, so the target row must be laid out
		// and visible.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (visibleTexts(list.getChildAt(i)).contains(text)) {
				// Child indexes start at the first visible row, so the adapter position adds the
				// first visible position. For example, child 2 with first visible 30 is position
				// 32.
				int position = list.getFirstVisiblePosition() + i;
				list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
				// Idling the main looper runs whatever the click posted before the caller checks
				// the result.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// When no row matches, the error lists the visible texts of the whole list.
		throw new AssertionError("no row " + text + " in " + visibleTexts(list));
	}

	/** Scrolls to the end of the list and lets it come to rest, as a user's pull up does. */
	static void pullUp(ListView list) {
		// The loop scrolls at most 20 times, one list height each, and stops once the last item is
		// visible. The list is its own scroll listener: a fling followed by idle tells it the
		// scroll came to rest at the end, which asks for the next page.
		for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
			list.scrollListBy(list.getHeight());
		}
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Taps the map just above a point given in the server's 1e-5 degree units (a marker stands on its point). */
	static void tapMap(MapView map, int latitude, int longitude) {
		// Server units are 1e-5 degrees while GeoPoint takes 1e-6, hence the ×10. For example,
		// 3662000 becomes 36620000, which is 36.62°.
		Point at = map.getProjection().toPixels(new GeoPoint(latitude * 10, longitude * 10), null);
		// The touch goes to the map's first child view, 4 pixels above the point, where the marker
		// stands.
		View surface = map.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// A down and then an up at the same spot 50 ms later form a tap. The looper is idled
		// afterwards so the tap's handling completes.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 4, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y - 4, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int closedPort() {
		// Binding port 0 takes a free port from the system. try-with-resources closes the socket
		// on return, so connections to the port are expected to fail.
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
			return socket.getLocalPort();
		} catch (java.io.IOException e) {
			// An IOException fails the test instead of being declared by the method.
			throw new AssertionError(e);
		}
	}

	@Test
	public void findsTheMerchantsAroundTheDevicePagesThemAndOpensOne() {
		logIn();
		// Kind 1003 is the 食 kind, as the title check confirms.
		ItravelProductFiveActivity finder = openKind("1003");
		assertEquals("食", ((TextView) finder.findViewById(R.id.tv_traveltop_title)).getText().toString());
		// 32 restaurants of the catalog lie in the map's area; pages hold 30.
		assertEquals("搜索附近店铺  (32)", ((Button) finder.findViewById(R.id.itravel_search_all2)).getText().toString());

		// The right button switches to the list, then offers 地图 to switch back.
		click(finder, R.id.top_menu_right_button);
		assertEquals("地图", ((Button) finder.findViewById(R.id.top_menu_right_button)).getText().toString());
		ListView list = (ListView) finder.findViewById(R.id.itravel_list);
		List<String> first = names(list);
		// 32 results in pages of 30 make 2 pages, so page 1 holds 30 rows and the header shows
		// (1/2).
		assertEquals(30, first.size());
		assertEquals("知味观", first.get(0));
		assertEquals("(1/2)", ((TextView) list.findViewById(R.id.head_lastUpdatedTextView)).getText().toString());

		pullUp(list);
		// The pull loads page 2. The first 30 names stay in place and the last 2 are appended
		// after them.
		waitUntil("the second page", () -> names(list).size() == 32);
		assertEquals(first, names(list).subList(0, 30));
		assertEquals(Arrays.asList("吴山烤禽", "边福茂"), names(list).subList(30, 32));

		tapRow(list, "边福茂");
		// The 32nd restaurant's id and app id travel to the merchant page as extras.
		Intent detail = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("M1003032", detail.getStringExtra("collectId"));
		assertEquals("00000584ER20130300", detail.getStringExtra("appid"));
	}

	@Test
	public void subClassAndNameNarrowTheSearchAndAFailedClassListIsAskedAgain() {
		logIn();
		ItravelProductFiveActivity finder = openKind("1003");
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);

		// The class list cannot be fetched while the server is out of reach; a later tap fetches it.
		String port = System.getProperty("http.proxyPort");
		// The class-list request goes through the proxy port from http.proxyPort, so a freed port
		// makes it fail with the failure toast. The old port is restored in finally, so later
		// requests reach the server even if the wait fails.
		System.setProperty("http.proxyPort", String.valueOf(closedPort()));
		try {
			click(finder, R.id.rl_sift);
			waitUntil("the failure", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("加载失败"));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		// The second tap requests the class list again, and this time the popup opens.
		click(finder, R.id.rl_sift);
		waitUntil("the classes", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		ListView classes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.populist2);
		// For kind 1003 the sub-class list holds 2 entries. Entry 1 is 小吃, which narrows 32
		// merchants to 16.
		assertEquals(2, classes.getAdapter().getCount());
		assertEquals("小吃", ((com.zenralio.iserverpay.form.vo.SubClassLvInfo) classes.getAdapter().getItem(1)).getClassName());
		classes.performItemClick(null, 1, 1);
		waitUntil("the snack bars", () -> nearby.getText().toString().equals("搜索附近店铺  (16)"));
		assertEquals("小吃", ((TextView) finder.findViewById(R.id.itravel_sift)).getText().toString());

		click(finder, R.id.top_menu_right_button);
		// A name search replaces the shown results with its matches, which is one for 楼外楼.
		type(finder, R.id.search_edittext, "楼外楼");
		click(finder, R.id.search_button);
		ListView list = (ListView) finder.findViewById(R.id.itravel_list);
		waitUntil("the one match", () -> nearby.getText().toString().equals("搜索附近店铺  (1)"));
		assertEquals(Arrays.asList("楼外楼"), names(list));

		// A name with no match gives a count of 0, an empty list and the no-information toast.
		type(finder, R.id.search_edittext, "全聚德");
		click(finder, R.id.search_button);
		waitUntil("no match", () -> nearby.getText().toString().equals("搜索附近店铺  (0)"));
		assertEquals("无相关信息", ShadowToast.getTextOfLatestToast());
		assertEquals(0, names(list).size());
	}

	@Test
	public void aCityPickedMovesTheSearchThere() {
		// Gives the map's place search a position for that place name. The results for 西宁 below
		// depend on it.
		System.setProperty("mapsearch.poi.西宁市政府", "36.6232,101.7804");
		logIn();
		ItravelProductFiveActivity finder = openKind("1001");
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
		// Kind 1001 finds 3 merchants around the Hangzhou position.
		assertEquals("搜索附近店铺  (3)", nearby.getText().toString());

		click(finder, R.id.rl_place);
		// The place tap starts the city picker for a result, and that intent is opened directly as
		// the picker.
		Intent asked = shadowOf(finder).getNextStartedActivityForResult().intent;
		ITravelCityActivity picker = open(ITravelCityActivity.class, asked);
		// The picker's header shows the current city, 杭州市.
		assertEquals("杭州市", ((TextView) picker.findViewById(R.id.hotel_city_search_letter_head)).getText().toString());
		ListView cities = (ListView) picker.findViewById(R.id.list);
		// Position 0 is the list header, so the tap picks nothing and the picker stays open.
		cities.performItemClick(null, 0, 0); // the list header is no city
		assertFalse(picker.isFinishing());
		int xining = -1;
		// Scanning from 1 skips the header, and xining keeps the position of the matching city.
		for (int i = 1; i < cities.getAdapter().getCount(); i++) {
			if ("西宁".equals(((com.zenralio.iserverpay.sidebarutils.Content) cities.getAdapter().getItem(i)).getName())) {
				xining = i;
			}
		}
		cities.performItemClick(null, xining, xining);
		assertTrue(picker.isFinishing());
		// The picker's result is handed back to the finder by hand, because the two screens run
		// separately here.
		shadowOf(finder).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

		// After the city change, the search runs around Xining and finds one hotel.
		waitUntil("the hotels of Xining", () -> nearby.getText().toString().equals("搜索附近店铺  (1)"));
		assertEquals("西宁", ((TextView) finder.findViewById(R.id.itravel_place)).getText().toString());
		assertEquals(Arrays.asList("西宁宾馆"), names((ListView) finder.findViewById(R.id.itravel_list)));

		// Its marker on the map opens it.
		tapMap((MapView) finder.findViewById(R.id.itravel_map), 3662000, 10177800);
		Intent detail = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("M1001004", detail.getStringExtra("collectId"));
	}
}
