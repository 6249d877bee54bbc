/*
 * Opens the older travel finder through an explicit component intent, as the manifest resolves it.
 * It then checks the search around a device position given in system properties, and the two-level
 * class filter in a popup. Finally it checks that tapping a listed merchant starts the merchant
 * page with that merchant's id. The @After step clears the position properties again.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The older travel finder, which nothing in the app starts: opened through its manifest
 * entry, it searches around the device, filters by a class and a sub-class, opens a merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class ItravelProductActivityTest {

	/** The device position is this class's own: later tests get the stand-ins' defaults. */
	@After
	public void forgetThePosition() {
		// Clears every position property either finder test sets, including the named place's
		// position, so later tests see none of them.
		for (String p : new String[] { "location.latitude", "location.longitude", "location.city", "mapsearch.poi.西宁市政府" }) {
			System.clearProperty(p);
		}
	}

	@Test
	public void opensFromItsManifestEntryFiltersByClassAndOpensAMerchant() {
		// Only the position is set here; no city property is given.
		System.setProperty("location.latitude", "30.2741001");
		System.setProperty("location.longitude", "120.1551001");
		logIn();
		Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
				"com.zenralio.iserverpay.activity.ItravelProductActivity"));
		// resolveActivity returns non-null only when the manifest declares the activity.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		ItravelProductActivity finder = open(ItravelProductActivity.class, intent);
		Button nearby = (Button) finder.findViewById(R.id.itravel_search_all2);
		// Every class: the catalog's 41 merchants around the device.
		waitUntil("the merchants around the device", () -> nearby.getText().toString().contains("("));
		// Unfiltered, the button counts all 41 catalog merchants near the device.
		assertEquals("搜索附近店铺  (41)", nearby.getText().toString());

		click(finder, R.id.rl_sift);
		waitUntil("the classes", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView classes = (ListView) popup.findViewById(R.id.populist1);
		ListView subClasses = (ListView) popup.findViewById(R.id.populist2);
		assertEquals(6, classes.getAdapter().getCount());
		// Laying the list out gives it child row views, which getChildAt needs. Row 1 is the 住
		// class.
		classes.layout(0, 0, 320, 400);
		classes.performItemClick(classes.getChildAt(1), 1, 1); // 住
		waitUntil("the sub-classes of 住", () -> subClasses.getAdapter() != null && subClasses.getAdapter().getCount() == 2);
		// The sub-class tap needs no view. Position 0 is the 酒店 sub-class, which leaves 2
		// merchants.
		subClasses.performItemClick(null, 0, 0); // 酒店
		waitUntil("the hotels", () -> nearby.getText().toString().equals("搜索附近店铺  (2)"));
		assertEquals("酒店", ((TextView) finder.findViewById(R.id.itravel_sift)).getText().toString());

		// The right top button switches the finder from the map to the list.
		click(finder, R.id.top_menu_right_button);
		ListView list = (ListView) finder.findViewById(R.id.itravel_list);
		assertEquals(Arrays.asList("西湖宾馆", "湖滨酒店"), names(list));
		// Laying the list out again in its own bounds builds the row views for the hotel results,
		// which tapRow searches.
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		tapRow(list, "湖滨酒店");
		Intent detail = nextStarted();
		assertEquals(MyCollectionInfoActivity.class.getName(), detail.getComponent().getClassName());
		// The started detail screen receives the tapped merchant's id as collectId.
		assertEquals("M1001002", detail.getStringExtra("collectId"));
	}
}
