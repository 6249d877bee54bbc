package com.zenralio.iserverpay;

import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zenralio.iserverpay.activity.ForwardMainLoadingActivity;
import com.zenralio.iserverpay.activity.MainLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stub server, launches the app from its launcher under
 * Robolectric, goes through the splash and the guide as a user would, and prints the screen it
 * reached and the texts that screen shows. Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		System.out.println("stub server on 127.0.0.1:" + RunningApp.server().port());
		open(MainLoadingActivity.class, new Intent());
		Activity screen = follow("the screen after the splash");
		if (screen instanceof ForwardMainLoadingActivity) {
			ViewPager pages = (ViewPager) screen.findViewById(R.id.forwardmainlading_viewpage);
			pages.setCurrentItem(pages.getAdapter().getCount() - 1);
			screen.findViewById(R.id.loading_activity_imageview).performClick();
			screen = follow("the screen after the guide");
		}
		System.out.println("reached " + screen.getClass().getSimpleName() + ", showing "
				+ visibleTexts(screen.getWindow().getDecorView()));
	}
}
