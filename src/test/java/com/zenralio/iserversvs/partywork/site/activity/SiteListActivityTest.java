/*
 * Tests the site screens of the agriculture and quotations modules: the list and its map, marker
 * taps into a site's detail, the nearby search, the province, city and district pickers, and
 * following sites. loaded() waits for an exact row count, and names() reads each row's short name.
 * tapMarker() sends a touch at a marker's screen point. pick() opens an area dialog, taps a
 * district by name and checks the label found by labelOf().
 */
package com.zenralio.iserversvs.partywork.site.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserversvs.SvsScreens.drain;
import static com.zenralio.iserversvs.SvsScreens.listIn;
import static com.zenralio.iserversvs.SvsScreens.popupItem;
import static com.zenralio.iserversvs.SvsScreens.tapRow;
import static com.zenralio.iserversvs.SvsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.zenralio.iserver.android.area.obj.IServerAreaComponents;
import com.zenralio.iserverpay.R;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sites of the agriculture and quotations modules (list, map, detail, search, follows). */
@RunWith(RobolectricTestRunner.class)
public class SiteListActivityTest {

	@Test
	public void tappedMarkerOpensItsSiteWhoseMapSearchesNearby() {
		logIn();
		Activity list = open(com.zenralio.iserversvs.agriculture.site.activity.SiteListActivity.class, new Intent());
		// The agriculture list must load exactly three sites, in this order.
		ListView rows = loaded(list, 3);
		assertEquals(List.of("玄武农技站", "白云农服中心", "番禺农服中心"), names(rows));

		// The top-right button switches from list to map. Its text then offers the way back, and
		// the search button counts the three mapped sites.
		click(list, R.id.top_menu_right_button);
		assertEquals("列表", text(list, R.id.top_menu_right_button));
		assertEquals("搜索附近（3）", text(list, R.id.partywork_site_search));
		MapView map = (MapView) list.findViewById(R.id.partywork_site_map);
		// Earlier started screens are cleared, so the screen the marker tap starts is the next one
		// taken.
		drain();
		// Marker 2 is the third site, 番禺农服中心, whose detail shows its full name, phone and address.
		tapMarker(map, 2);
		Activity detail = follow("the tapped site");
		assertEquals(com.zenralio.iserversvs.agriculture.site.activity.SiteDetailActivity.class, detail.getClass());
		assertEquals("广州市番禺区农业服务中心", text(detail, R.id.partywork_sitedetail_name));
		assertEquals("020-84003003", text(detail, R.id.partywork_article_detail_contact_value));
		assertEquals("广州市番禺区市桥街繁华路5号", text(detail, R.id.partywork_article_detail_address_value));
		// The detail is expected to count one article for this site.
		assertEquals("文章 （1）", text(detail, R.id.partywork_sitedetaile_article));
		ImageView image = (ImageView) detail.findViewById(R.id.partywork_sitedetaile_iv);
		waitUntil("the site image from the file address", () -> image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48);

		click(detail, R.id.partywork_sitedetaile_map);
		Activity single = follow("the site on the map");
		// The map of a single site starts with one site in the count.
		assertEquals("搜索附近（1）", text(single, R.id.partywork_site_search));
		// Three taps on partywork_site_jian before searching are expected to leave the nearby
		// search finding two sites instead of one.
		for (int i = 0; i < 3; i++) {
			click(single, R.id.partywork_site_jian);
		}
		click(single, R.id.partywork_site_search);
		waitUntil("the nearby sites", () -> "搜索附近（2）".equals(text(single, R.id.partywork_site_search)));
		assertEquals(List.of("白云农服中心", "番禺农服中心"), names((ListView) single.findViewById(R.id.partywork_site_lv)));
	}

	@Test
	public void areaPickersStartOverOnANewProvinceAndNamesNarrowTheSearch() {
		logIn();
		Activity search = open(com.zenralio.iserversvs.quotations.site.activity.SiteSearchActivity.class, new Intent());
		// The city picker refuses to open before a province is chosen.
		click(search, R.id.partywork_site_search_rl5);
		assertEquals("请先选择省", ShadowToast.getTextOfLatestToast());

		// The keyword plus the full province, city and district path narrows the search to one
		// market.
		type(search, R.id.partywork_site_detail_originator_value, "市场");
		pick(search, R.id.partywork_site_detail_contact_value_btn, "北京市");
		pick(search, R.id.partywork_site_detail_code_value_btn, "市辖区");
		pick(search, R.id.partywork_site_detail_address_value_btn, "丰台区");
		drain();
		click(search, R.id.partywork_site_search_btn);
		assertEquals(List.of("新发地市场"), names(loaded(follow("the Beijing market"), 1)));

		// Picking a new province clears the city and district labels. The next search then covers
		// the whole province with the kept keyword.
		pick(search, R.id.partywork_site_detail_contact_value_btn, "广东省");
		assertEquals("", text(search, R.id.partywork_site_detail_code_value));
		assertEquals("", text(search, R.id.partywork_site_detail_address_value));
		click(search, R.id.partywork_site_search_btn);
		assertEquals(List.of("江南果菜市场"), names(loaded(follow("the Guangdong market"), 1)));
	}

	@Test
	public void aProvinceWithoutCitiesOffersNoneAndIsSearchedWhole() {
		logIn();
		Activity search = open(com.zenralio.iserversvs.quotations.site.activity.SiteSearchActivity.class, new Intent());
		// This province offers no cities, so the city dialog opens with an empty list.
		pick(search, R.id.partywork_site_detail_contact_value_btn, "香港特别行政区");
		click(search, R.id.partywork_site_detail_code_value_btn);
		AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(0, listIn(cities.getWindow().getDecorView()).getAdapter().getCount());
		// After cancelling, the city stays blank. The search runs on the province alone and still
		// reaches the result screen, with no sites.
		cities.cancel();
		drain();
		click(search, R.id.partywork_site_search_btn);
		assertEquals(List.of(), names(loaded(follow("the Hong Kong search"), 0)));
	}

	@Test
	public void followedSitesListOnlyThoseAndUnfollowingAsksFirst() {
		logIn();
		Activity list = open(com.zenralio.iserversvs.quotations.site.activity.SiteListActivity.class, new Intent());
		// The quotations list holds two sites; following row 1 makes 新发地市场 the only followed site.
		ListView rows = loaded(list, 2);
		rows.getChildAt(1).findViewById(R.id.partywork_site_item_focuse).performClick();
		waitUntil("the follow", () -> "添加关注成功".equals(ShadowToast.getTextOfLatestToast()));

		// Footer item 3 opens a popup whose site entry switches the list to followed sites.
		list.findViewById(R.id.partywork_article_footer_linearlayout3).performClick();
		popupItem(R.id.partywork_focuse_pop_site).performClick();
		waitUntil("my followed sites", () -> rows.getAdapter().getCount() == 1);
		assertEquals(List.of("新发地市场"), names(rows));
		View followed = rows.getChildAt(0).findViewById(R.id.partywork_site_item_focuse);
		assertTrue(followed.isSelected());
		followed.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定取消关注吗？", shadowOf(confirm).getMessage());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, rows.getAdapter().getCount());
	}

	/** Waits until the screen's site list holds that many rows, and returns it. */
	private static ListView loaded(Activity screen, int rows) {
		ListView list = (ListView) screen.findViewById(R.id.partywork_site_lv);
		// An exact count, so a list holding too many rows fails the wait instead of passing early.
		waitUntil(rows + " sites", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		return list;
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The rows are expected to be PartyworkSiteResponseItem objects; any other item type
			// makes the cast throw.
			names.add(((PartyworkSiteResponseItem) list.getAdapter().getItem(i)).getSiteShortName());
		}
		return names;
	}

	/** Taps the marker of the site at that position on the map, as a finger would. */
	private static void tapMarker(MapView map, int position) {
		// The first overlay is taken as the site markers, indexed in list order, so marker 2 is
		// the third listed site.
		ItemizedOverlay<?> markers = (ItemizedOverlay<?>) map.getOverlays().get(0);
		// toPixels turns the marker's geographic point into screen pixels under the map's current
		// projection.
		Point p = map.getProjection().toPixels(markers.getItem(position).getPoint(), null);
		View surface = map.getChildAt(0);
		// The touch lands 2 pixels above that point on the map's first child. A down and then an
		// up 10 ms later form one tap.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 2, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, p.x, p.y - 2, 0));
	}

	/** Opens an area picker and picks the row with that name. */
	private static void pick(Activity search, int button, String name) {
		click(search, button);
		// Each area picker is a dialog, so its list is found in the latest dialog's view tree.
		ListView areas = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		for (int i = 0; i < areas.getAdapter().getCount(); i++) {
			if (name.equals(((IServerAreaComponents) areas.getAdapter().getItem(i)).getDistrictName())) {
				// The row is first scrolled into view, because tapRow reaches it through the
				// visible children; an off-screen row has no child to tap.
				areas.setSelection(i);
				tapRow(areas, i);
				// After the tap, the picked name must show in the label that belongs to this
				// button.
				assertEquals(name, text(search, labelOf(button)));
				return;
			}
		}
		// A name the dialog does not offer fails the test instead of being skipped.
		throw new AssertionError(name + " not offered");
	}

	private static int labelOf(int button) {
		// Maps each picker button to its label: the province, then the city, and any other button
		// to the district.
		return button == R.id.partywork_site_detail_contact_value_btn ? R.id.partywork_site_detail_contact_value
				: button == R.id.partywork_site_detail_code_value_btn ? R.id.partywork_site_detail_code_value
						: R.id.partywork_site_detail_address_value;
	}
}
