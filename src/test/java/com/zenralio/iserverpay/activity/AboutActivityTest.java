/*
 * Opens the about, about-us, agreement, single-picture and picture-grid screens directly with
 * hand-built intents and checks what each shows or starts. Pictures come from the stub server: the
 * test registers an image for the exact address the screen will request. It then polls with
 * waitUntil, because the image arrives after the screen opens, and expects qrText to return the
 * label passed to serveQrImage.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.activity.PersonalCodeActivityTest.qrText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The static and picture screens open with their content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutActivityTest {

	@Rule
	public final PersonalCodeActivityTest.OwnServer ownServer = new PersonalCodeActivityTest.OwnServer();

	/**
	 * Joins the screen's visible texts with line breaks so that one contains check searches every
	 * text view.
	 */
	private static String content(Activity screen) {
		return String.join("\n", visibleTexts(screen.getWindow().getDecorView()));
	}

	@Test
	public void staticAndPictureScreensShowTheirContent() {
		assertTrue(content(open(AboutActivity.class, new Intent())).contains("当前已是最新版本"));

		AboutUsActivity aboutUs = open(AboutUsActivity.class, new Intent());
		assertTrue(content(aboutUs).contains("软件版本：V1.0"));
		click(aboutUs, R.id.rl_call_tel);
		// nextStarted returns the call intent the click recorded; Robolectric does not launch it.
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-000-0000", call.getDataString());

		UserXieYiActivity agreement = open(UserXieYiActivity.class, new Intent());
		assertTrue(content(agreement).contains("用户服务协议"));
		click(agreement, R.id.changepwd_submit_button);
		// The agreement button's result is read from the shadow, since no calling activity
		// receives it.
		assertEquals("yes", shadowOf(agreement).getResultIntent().getStringExtra("IsTongYiXieYi"));

		String picture = "http://ims.payhub.example/file/ja2/picture.png";
		server().serveQrImage(picture, "picture");
		Intent big = new Intent();
		big.putExtra("imagedownurl", picture);
		ImageView shown = (ImageView) open(ImageActivity.class, big).findViewById(R.id.imagedownurl_imageview);
		// Polls because the picture is fetched after the screen opens.
		waitUntil("the picture", () -> "picture".equals(qrText(shown)));

		ArrayList<CmInfo> goods = new ArrayList<CmInfo>();
		for (int i = 1; i <= 2; i++) {
			CmInfo cm = new CmInfo();
			cm.setAppId("00000584ER20130300");
			cm.setMain_Pic_Small_80_60("ja2/goods" + i + ".png");
			// The address is built from getPlatURL plus the small-picture path, the same way the
			// grid screen must build it, or the stub would not serve the image.
			server().serveQrImage(cloudServiceInfo.getPlatURL(cm.getAppId()) + cm.getMain_Pic_Small_80_60(), "goods" + i);
			goods.add(cm);
		}
		Intent pictures = new Intent();
		pictures.putParcelableArrayListExtra("mcimageinfolist", goods);
		CstomViewPagerActivity pager = open(CstomViewPagerActivity.class, pictures);
		GridView grid = (GridView) pager.findViewById(R.id.forwardmain_gridview);
		// The grid's second child cell shows the second CmInfo, whose picture is served as
		// "goods2".
		ImageView second = (ImageView) grid.getChildAt(1).findViewById(R.id.forwardmain_gridview_item_imageview);
		waitUntil("the second picture", () -> "goods2".equals(qrText(second)));
		second.performClick();
		Intent detail = nextStarted();
		assertEquals(ProductInfo2Activity.class.getName(), detail.getComponent().getClassName());
		// The detail screen receives the clicked cell's CmInfo, checked here by its picture path.
		assertEquals(goods.get(1).getMain_Pic_Small_80_60(), ((CmInfo) detail.getSerializableExtra("CmInfo")).getMain_Pic_Small_80_60());
	}
}
