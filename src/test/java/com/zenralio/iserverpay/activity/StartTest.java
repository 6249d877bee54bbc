/*
 * Tests the splash screen's routing within one test. The first start leads to the guide, whose
 * last page has an image that leads home when tapped. Opening the splash again then goes straight
 * home, so the guide must have been marked as seen by the first run.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zenralio.iserverpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash leads to the guide on a first start and straight home on a later one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstStartShowsGuideThenHomeAndLaterStartGoesHome() {
		open(MainLoadingActivity.class, new Intent());
		Activity guide = follow("the guide after the splash");
		assertEquals(ForwardMainLoadingActivity.class, guide.getClass());
		ViewPager pages = (ViewPager) guide.findViewById(R.id.forwardmainlading_viewpage);
		// Jumps to the guide's last page, where the image that leads home is tapped.
		pages.setCurrentItem(pages.getAdapter().getCount() - 1);
		guide.findViewById(R.id.loading_activity_imageview).performClick();
		assertEquals(ForwardMain2Activity.class, follow("home after the guide").getClass());

		// The second start follows the guide having been seen in the first run.
		open(MainLoadingActivity.class, new Intent());
		assertEquals(ForwardMain2Activity.class, follow("home on a later start").getClass());
	}
}
