/*
 * Tests the mall finder. One test counts the malls near the device, lists them, opens a mall's
 * page, collects it and searches its shops. Another moves the search to a city chosen in the
 * picker, and a third searches the mall list by name. Screens open with forwardtype 1004 and are
 * reached from one another through follow. Lists are read through their adapters with rows and
 * names, and names skips the empty footer row.
 */
package com.zenralio.iserverpay.mall.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.activity.ITravelCityActivity;
import com.zenralio.iserverpay.sidebarutils.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The malls near the device on the map, as a list, one mall's page, collecting it, its shops. */
@RunWith(RobolectricTestRunner.class)
public class MaillProductActivityTest {

	@Test
	public void findsTheMallsAroundTheDeviceOpensOneCollectsItAndListsItsShops() {
		loggedIn();
		// The nearby button's label carries the count in parentheses, so the prefix shows the
		// search has finished before the number is checked.
		MaillProductActivity finder = open(MaillProductActivity.class, new Intent().putExtra("forwardtype", "1004"));
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
		waitUntil("the malls around the device", () -> nearby.getText().toString().startsWith("搜索附近商城  ("));
		assertEquals("搜索附近商城  (2)", nearby.getText().toString());

		// The top right button shows the malls as a list, and each row draws a name and a collect
		// label.
		click(finder, R.id.top_menu_right_button);
		ListView malls = (ListView) finder.findViewById(R.id.itravel_list);
		assertEquals(Arrays.asList("杭州大厦购物城", "收藏"), rows(malls).get(0));
		assertEquals(Arrays.asList("西湖银泰城", "收藏"), rows(malls).get(1));
		malls.performItemClick(null, 0, 0);

		MallProductInfoActivity mall = (MallProductInfoActivity) follow("the mall's page");
		assertEquals("杭州大厦购物城", text(mall, R.id.ll_merchant_ll0_name_textview));
		assertEquals("杭州市下城区武林广场1号", text(mall, R.id.mycollection_address_textview));
		assertEquals("商城详情：武林商圈综合购物中心", text(mall, R.id.mycollection_jianjie));
		// Collecting asks for confirmation; the looper is idled after the yes so the request is
		// under way before the wait begins.
		click(mall, R.id.mycollection_btn2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		waitUntil("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful collect, the same button offers to cancel the collection.
		assertEquals("取消收藏", text(mall, R.id.mycollection_btn2));

		click(mall, R.id.mycollection_btn1);
		ProductListActivity shops = (ProductListActivity) follow("the mall's shops");
		ListView list = (ListView) shops.findViewById(R.id.integralshopping_listview);
		waitUntil("the shops", () -> list.getAdapter().getCount() > 1);
		// Five shops in the server's order; searching for 超市 narrows the list to the one shop
		// whose name contains it.
		assertEquals(Arrays.asList("周大福珠宝", "星巴克咖啡", "优衣库", "海底捞火锅", "大厦超市"), names(list));
		type(shops, R.id.integralshopping_et2_edittext, "超市");
		click(shops, R.id.integralshopping_btn1_button);
		waitUntil("the shops named 超市", () -> names(list).equals(Arrays.asList("大厦超市")));
	}

	@Test
	public void aCityPickedMovesTheSearchThere() {
		// Sets a system property, keyed by a point name in the city, to coordinates for this run;
		// finally clears it so it does not carry into later tests.
		System.setProperty("mapsearch.poi.西宁市政府", "36.6232,101.7804");
		try {
			logIn();
			MaillProductActivity finder = open(MaillProductActivity.class, new Intent().putExtra("forwardtype", "1004"));
			Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
			waitUntil("the malls around the device", () -> nearby.getText().toString().equals("搜索附近商城  (2)"));

			click(finder, R.id.rl_place);
			// The place control starts the city picker for a result; the test opens the picker
			// with that same intent and later feeds its result back, because Robolectric does not
			// pass results between activities on its own.
			Intent asked = shadowOf(finder).getNextStartedActivityForResult().intent;
			ITravelCityActivity picker = open(ITravelCityActivity.class, asked);
			ListView cities = (ListView) picker.findViewById(R.id.list);
			// Scans the rows from position 1 and clicks each row whose name is 西宁.
			for (int i = 1; i < cities.getAdapter().getCount(); i++) {
				if ("西宁".equals(((Content) cities.getAdapter().getItem(i)).getName())) {
					cities.performItemClick(null, i, i);
				}
			}
			shadowOf(finder).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
			// No malls are found around the chosen city, so the count drops to 0 and the place
			// label shows the city.
			waitUntil("the malls of Xining", () -> nearby.getText().toString().equals("搜索附近商城  (0)"));
			assertEquals("西宁", text(finder, R.id.itravel_place));
		} finally {
			System.clearProperty("mapsearch.poi.西宁市政府");
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void searchesTheListByName() {
		// No login is done in this test, yet the nearby search still completes.
		MaillProductActivity finder = open(MaillProductActivity.class, new Intent().putExtra("forwardtype", "1004"));
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
		waitUntil("the malls around the device", () -> nearby.getText().toString().startsWith("搜索附近商城  ("));
		click(finder, R.id.top_menu_right_button);
		ListView malls = (ListView) finder.findViewById(R.id.itravel_list);

		// Each search replaces the list, and a name with no match empties it and shows the 无相关信息
		// toast instead of keeping the previous result.
		type(finder, R.id.search_edittext, "银泰");
		click(finder, R.id.search_button);
		waitUntil("the malls named 银泰", () -> names(malls).equals(Arrays.asList("西湖银泰城")));
		type(finder, R.id.search_edittext, "万达");
		click(finder, R.id.search_button);
		waitUntil("no mall named 万达", () -> "无相关信息".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(Arrays.asList(), names(malls));
	}

	/** The first text of each row (the footer row has none). */
	private static List<String> names(ListView list) {
		// Only the first text, the name, is kept, which drops labels such as 收藏.
		List<String> names = new ArrayList<String>();
		for (List<String> row : rows(list)) {
			if (!row.isEmpty()) {
				names.add(row.get(0));
			}
		}
		return names;
	}

	private static List<List<String>> rows(ListView list) {
		List<List<String>> rows = new ArrayList<List<String>>();
		// getView with a null convert view builds each row fresh, so rows that are off screen are
		// read too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(visibleTexts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}
}
