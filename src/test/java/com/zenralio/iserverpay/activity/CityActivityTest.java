/*
 * Tests the airport city picker. It opens with the TrainActivity extra set to T, filters the full
 * list by a typed name, and returns the tapped city's name and code as the activity result.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.sidebarutils.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The airport city picker of the flight search: a name search, then a city as the result. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

	@Test
	public void aSearchedCityIsReturnedAsTheArrivalCity() {
		// The extra TrainActivity with value T selects the mode this test covers.
		CityActivity picker = open(CityActivity.class, new Intent().putExtra("TrainActivity", "T"));
		ListView cities = (ListView) picker.findViewById(R.id.list);
		// Before any search the list holds the full city list, which has more than 100 rows.
		assertTrue(cities.getAdapter().getCount() > 100);

		// The search runs only when the search icon is tapped, not while typing.
		type(picker, R.id.air_city_search_edittext, "乌鲁");
		click(picker, R.id.air_city_search_imageview);
		assertEquals(2, cities.getAdapter().getCount()); // the header and 乌鲁木齐
		cities.performItemClick(null, 0, 0); // the header is no city
		assertFalse(picker.isFinishing());

		cities.performItemClick(null, 1, 1);
		assertTrue(picker.isFinishing());
		// The picker reports its choice with result code 2.
		assertEquals(2, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals("乌鲁木齐", result.getStringExtra("cityName"));
		assertEquals("URC", result.getStringExtra("cityCode"));
		// Row 1 holds a Content item whose name matches the returned cityName.
		assertEquals("乌鲁木齐", ((Content) cities.getAdapter().getItem(1)).getName());
	}
}
