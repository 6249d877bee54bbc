/*
 * Checks the home grid page that ForwardMain2Activity hosts: its tiles, its header icons and the
 * list of merchants near the device. Each test sets the device position as system properties, logs
 * in, then opens the home screen and reaches the grid page through homeGrid, which reads the
 * screen's private LocalActivityManager and asks it for the activity kept under id "A". slot reads
 * the visible text of a merchant slot on the top ViewPager's first page, tapSlot clicks that
 * slot's picture, and opened names the screen each tap starts. The position must be set before the
 * screen opens or before refresh is clicked, and the @After hook clears it again.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.mall.activity.MaillProductActivity;
import com.zenralio.iserverpay.mall.activity.MallProductInfoActivity;
import com.zijunlin.Zxing.Demo.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The home grid's tiles and the merchants near the device (queryNearMallList). */
@RunWith(RobolectricTestRunner.class)
public class Main_Gridview_ActivityTest {

	/** The device position is this class's own: later tests get the stand-ins' defaults. */
	@After
	public void forgetThePosition() {
		// Clearing a key that was never set just returns null, so each key is cleared whichever
		// test ran.
		for (String p : new String[] { "location.latitude", "location.longitude", "location.city", "mapsearch.poi.西宁市政府" }) {
			System.clearProperty(p);
		}
	}

	/** The home screen and its grid page, as the app shows them after start. */
	static Activity homeGrid() {
		ForwardMain2Activity home = open(ForwardMain2Activity.class, new Intent());
		// The field is private to ForwardMain2Activity, so it is read with Robolectric's
		// ReflectionHelpers rather than a getter.
		LocalActivityManager pages = ReflectionHelpers.getField(home, "lam");
		// getActivity returns null if nothing was started under "A", and the callers' findViewById
		// would then throw.
		return pages.getActivity("A");
	}

	/**
	 * Joins the slot's visible texts with single spaces: "距您", "22米" and "杭州大厦购物城" give "距您 22米
	 * 杭州大厦购物城". A slot with no visible text gives "", because joining an empty list yields the
	 * empty string, which the refresh test relies on.
	 */
	static String slot(Activity grid, int id) {
		// getChildAt(0) is the first page view attached to the pager, which is not necessarily the
		// page currently shown.
		View page = ((android.support.v4.view.ViewPager) grid.findViewById(R.id.main_top_viewpager)).getChildAt(0);
		LinearLayout slot = (LinearLayout) page.findViewById(id);
		return String.join(" ", visibleTexts(slot));
	}

	/**
	 * Consumes the next started intent, so call it only once a start is expected; a null intent
	 * would throw here.
	 */
	static String opened() {
		Intent next = nextStarted();
		// The greedy ".*\." strips the package, so
		// "com.zenralio.iserverpay.activity.AirTicketActivity" becomes "AirTicketActivity". A
		// forwardtype extra is appended after a space whenever it exists; when its value is empty
		// the result ends in a bare space, as "AirTicketActivity " does below.
		return next.getComponent().getClassName().replaceAll(".*\\.", "")
				+ (next.hasExtra("forwardtype") ? " " + next.getStringExtra("forwardtype") : "");
	}

	@Test
	public void theNearestMerchantsShowAndOpenTheirDetail() {
		// The distances expected below (22, 67 and 226 metres) follow from this exact position.
		System.setProperty("location.latitude", "30.2736012");
		System.setProperty("location.longitude", "120.1547012");
		logIn();
		Activity grid = homeGrid();
		View pager = grid.findViewById(R.id.main_top_viewpager);
		// The pager becomes visible once the nearby list has been applied, so the slot texts can
		// be read after this wait.
		waitUntil("the merchants nearby", () -> pager.getVisibility() == View.VISIBLE);
		assertEquals("距您 22米 杭州大厦购物城", slot(grid, R.id.forward_viewpager_include1));
		assertEquals("距您 67米 青藤茶馆", slot(grid, R.id.forward_viewpager_include2));
		assertEquals("距您 226米 味庄", slot(grid, R.id.forward_viewpager_include3));
		ImageView picture = (ImageView) grid.findViewById(R.id.forward_viewpager_include1)
				.findViewById(R.id.forward_gridview_mygridview_imageview_imageview);
		// A 48x36 bitmap tells the downloaded picture apart from the fallback image, which the
		// slot may show first.
		waitUntil("the mall's picture from the server (48x36, not the fallback)", () -> picture.getDrawable() instanceof BitmapDrawable d
				&& d.getBitmap().getWidth() == 48 && d.getBitmap().getHeight() == 36);

		// The first and third slots start different screens, MallProductInfoActivity and
		// MyCollectionInfoActivity, and each passes the merchant's id as collectId.
		tapSlot(grid, R.id.forward_viewpager_include1);
		Intent mall = nextStarted();
		assertEquals(MallProductInfoActivity.class.getName(), mall.getComponent().getClassName());
		assertEquals("BO0571001", mall.getStringExtra("collectId"));
		tapSlot(grid, R.id.forward_viewpager_include3);
		Intent detail = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("M1003020", detail.getStringExtra("collectId"));
	}

	@Test
	public void aRefreshWithFewerMerchantsNearbyLeavesNoStaleSlot() {
		System.setProperty("location.latitude", "30.2736012");
		System.setProperty("location.longitude", "120.1547012");
		logIn();
		ForwardMain2Activity home = open(ForwardMain2Activity.class, new Intent());
		// Same lookup as homeGrid, but home is kept so it can be set as the grid's parent below.
		Activity grid = ((LocalActivityManager) ReflectionHelpers.getField(home, "lam")).getActivity("A");
		// On a device the home screen is the grid's parent; Robolectric's LocalActivityManager leaves it unset.
		shadowOf(grid).setParent(home);
		View pager = grid.findViewById(R.id.main_top_viewpager);
		waitUntil("three merchants", () -> pager.getVisibility() == View.VISIBLE);
		assertEquals("距您 226米 味庄", slot(grid, R.id.forward_viewpager_include3));

		// The new position is set before the refresh click so that the second search uses it.
		System.setProperty("location.latitude", "36.6200012");
		System.setProperty("location.longitude", "101.7800012");
		grid.findViewById(R.id.textview_viewpager_relativelayout_refresh).performClick();
		// The pager is already visible from the first load, so visibility alone would pass at
		// once; the wait also needs slot 1 to show a Xining merchant.
		waitUntil("the merchants of Xining", () -> pager.getVisibility() == View.VISIBLE
				&& slot(grid, R.id.forward_viewpager_include1).endsWith("西宁宾馆"));
		assertEquals("距您 378米 青海土特产商行", slot(grid, R.id.forward_viewpager_include2));
		// Only two merchants come back for Xining, so the third slot must be emptied rather than
		// keep "味庄" from the first load.
		assertEquals("", slot(grid, R.id.forward_viewpager_include3));
	}

	/**
	 * Clicks the picture inside the slot, not the slot's LinearLayout, and goes through the
	 * pager's first page as slot does.
	 */
	static void tapSlot(Activity grid, int id) {
		View page = ((android.support.v4.view.ViewPager) grid.findViewById(R.id.main_top_viewpager)).getChildAt(0);
		page.findViewById(id).findViewById(R.id.forward_gridview_mygridview_imageview_imageview).performClick();
	}

	@Test
	public void farFromEveryMerchantTheHomeSaysSo() {
		// A position far from every merchant, so the search finds none.
		System.setProperty("location.latitude", "20.0000012");
		System.setProperty("location.longitude", "110.0000012");
		logIn();
		Activity grid = homeGrid();
		TextView welcome = (TextView) grid.findViewById(R.id.loading_linearlayout_title_textview_welocme_textview);
		// The welcome text changes once the search ends, which makes it the signal to wait for.
		waitUntil("the search", () -> welcome.getText().toString().equals("你附近目前没有云端商家！"));
		assertTrue(visibleTexts(grid.getWindow().getDecorView()).contains("你附近目前没有云端商家！"));
	}

	@Test
	public void tilesOpenTheirScreensOnceLoggedIn() {
		// Setting the flag directly logs the session out without going through the login screen.
		cloudServiceInfo.loginStatus = false;
		Activity grid = homeGrid();
		assertEquals("您目前尚未登录！",
				((TextView) grid.findViewById(R.id.loading_linearlayout_title_textview_welocme_textview)).getText().toString());
		GridView tiles = (GridView) grid.findViewById(R.id.forwardmain_gridview);
		// Tile 1 is clicked while logged out; it must toast and start LoginActivity instead of its
		// own screen.
		tiles.performItemClick(tiles.getChildAt(1), 1, 1);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals("LoginActivity", opened());
		// Null means the login screen was the only start, so the tile's own screen did not open as
		// well.
		assertNull(nextStarted());

		loggedIn();
		grid = homeGrid();
		// Drains every intent started so far, so that opened() below reads only what the tile and
		// header clicks start.
		while (nextStarted() != null) {
		}
		tiles = (GridView) grid.findViewById(R.id.forwardmain_gridview);
		String[] screens = new String[tiles.getCount()];
		for (int i = 0; i < tiles.getCount(); i++) {
			tiles.performItemClick(tiles.getChildAt(i), i, i);
			screens[i] = opened();
		}
		// The list has seven entries, so this also fails if the grid does not hold exactly seven
		// tiles.
		assertEquals(Arrays.asList("AirTicketActivity ", "ItravelProductFiveActivity 1006", "ItravelProductFiveActivity 1001",
				"ItravelProductFiveActivity 1003", "ItravelProductFiveActivity 1005", "ItravelProductFiveActivity 1004",
				"MaillProductActivity 1004"), Arrays.asList(screens));
		int[] heads = { R.id.main_head_imagview1, R.id.main_head_imagview2, R.id.main_head_imagview3, R.id.main_head_imagview4 };
		String[] opened = new String[heads.length];
		for (int i = 0; i < heads.length; i++) {
			grid.findViewById(heads[i]).performClick();
			opened[i] = opened();
		}
		assertEquals(Arrays.asList(MyCollectionActivity.class.getSimpleName() + " ", "TuiJianShowDataActivity ",
				IntegralShoppingActivity.class.getSimpleName() + " ", CaptureActivity.class.getSimpleName() + " "),
				Arrays.asList(opened));
		assertEquals(MaillProductActivity.class.getSimpleName() + " 1004", screens[6]);
	}
}
