/*
 * Tests the local speciality finder, which is reached only by its explicit manifest entry. It
 * first lists shops from every area, then narrows the list to one area picked in a popup, and
 * tapping a shop starts MyCollectionInfoActivity with that shop's collect id. names and tapRow are
 * shared with ItravelProductFiveActivityTest.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.ItravelProductFiveActivityTest.names;
import static com.zenralio.iserverpay.activity.ItravelProductFiveActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The local speciality finder, which nothing in the app starts: opened through its manifest
 * entry, it lists the areas (queryAreaList) and the local speciality shops of all or one area.
 */
@RunWith(RobolectricTestRunner.class)
public class TuTeChanActivityTest {

	@Test
	public void opensFromItsManifestEntryAndFindsTheShopsOfAnArea() {
		logIn();
		// The component is named by its class-name string, as an outside start would do.
		Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
				"com.zenralio.iserverpay.activity.TuTeChanActivity"));
		// A null result here would mean that the manifest declares no such activity.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		TuTeChanActivity finder = open(TuTeChanActivity.class, intent);
		ListView list = (ListView) finder.findViewById(R.id.lv_tutechan_product);
		// Waits until the list of every area has loaded at least one shop.
		waitUntil("the shops of every area", () -> names(list).size() > 0);
		assertEquals("全部地区", ((TextView) finder.findViewById(R.id.tv_tutechan_area_show)).getText().toString());
		// Checks only that these three shops are present, so other shops may appear as well.
		assertTrue(names(list).containsAll(Arrays.asList("龙井茶庄", "青海土特产商行", "北京特产店")));

		click(finder, R.id.ll_tutechan_to_map);
		// The area picker is the latest popup window, and its list of areas is read from the
		// popup's content.
		ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.tutechan_populist);
		// Adapter position 2 holds the area "浙江省", the one picked next.
		assertEquals("浙江省", ((com.zenralio.iserverpay.form.c4if5.AreaInfo) areas.getAdapter().getItem(2)).getAreaAllName());
		// Clicks position 2 with id 2; no row view is passed.
		areas.performItemClick(null, 2, 2);
		// Once loaded, that area's list holds exactly one shop.
		waitUntil("the shops of Zhejiang", () -> names(list).equals(Arrays.asList("龙井茶庄")));
		assertEquals("浙江省", ((TextView) finder.findViewById(R.id.tv_tutechan_area_show)).getText().toString());

		tapRow(list, "龙井茶庄");
		// Read without waiting, so the tap must start the detail screen at once.
		Intent detail = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), detail.getComponent().getClassName());
		// The shop's collect id travels as the "collectId" extra.
		assertEquals("M1005002", detail.getStringExtra("collectId"));
	}
}
