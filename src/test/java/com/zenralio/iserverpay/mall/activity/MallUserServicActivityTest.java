/*
 * Checks the mall self-service links screen, which receives the mall's McInfo under the MallMcInFo
 * extra. A mall with links lists them and opens one in the web screen, a mall without links shows
 * a toast, and an unknown mall shows the reload panel. forMall builds that extra, and titles reads
 * the first text of each row that draws any.
 */
package com.zenralio.iserverpay.mall.activity;

import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.c4if5.McInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A mall's self-service links, one of them in the web view. */
@RunWith(RobolectricTestRunner.class)
public class MallUserServicActivityTest {

	@Test
	public void listsTheMallsLinksAndOpensOne() {
		MallUserServicActivity links = open(MallUserServicActivity.class, forMall("BO0571001", "杭州大厦购物城"));
		ListView list = (ListView) links.findViewById(R.id.activity_forwardmain_waitlistview);
		// Counting titles instead of adapter rows leaves out rows that draw no text.
		waitUntil("the links", () -> titles(list).size() == 2);
		assertEquals(Arrays.asList("停车缴费", "会员积分查询"), titles(list));

		// Position 0 is the parking link, and the web screen's last loaded address is built from
		// the mall's Bo_Id.
		list.performItemClick(null, 0, 0);
		MallUserServicWebActivity page = (MallUserServicWebActivity) follow("the parking page");
		WebView web = (WebView) page.findViewById(R.id.malluserservice_webview);
		assertEquals("http://mall.payhub.example:8089/selfdom/BO0571001/parking.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void aMallWithoutLinksSaysSoAndAnUnknownMallOffersAReload() {
		// This mall has no links, so only a toast appears; the unknown mall opened next brings up
		// the reload panel instead.
		open(MallUserServicActivity.class, forMall("BO0571002", "西湖银泰城"));
		waitUntil("the empty answer", () -> "还没有数据".equals(ShadowToast.getTextOfLatestToast()));

		MallUserServicActivity unknown = open(MallUserServicActivity.class, forMall("BO9999999", "无此商城"));
		waitUntil("the reload panel", () -> unknown.findViewById(R.id.object_resert_view).getVisibility() == View.VISIBLE);
	}

	/** The mall's McInfo as the mall's page passes it. */
	private static Intent forMall(String boId, String name) {
		McInfo mall = new McInfo();
		mall.setBo_Id(boId);
		mall.setMcName(name);
		return new Intent().putExtra("MallMcInFo", mall);
	}

	private static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			List<String> row = visibleTexts(list.getAdapter().getView(i, null, list));
			if (!row.isEmpty()) {
				titles.add(row.get(0));
			}
		}
		return titles;
	}
}
