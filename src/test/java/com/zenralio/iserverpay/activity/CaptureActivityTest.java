/*
 * Feeds the QR scanner a generated image through a system property, then checks where each decoded
 * code leads. An order code opens payment for a server-created order, an air code opens the flight
 * screen, and unknown or foreign-owned codes end in a toast. scan goes through the home grid tile
 * and follows two started screens, while the refusal test opens the scanner directly. The property
 * is cleared after each test so no image carries over.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.follow;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.visibleTexts;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static com.zenralio.iserverpay.RunningApp.loggedIn;
import static com.zenralio.iserverpay.activity.PayActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zijunlin.Zxing.Demo.CaptureActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scanning an order code binds the order and opens its payment; an air code opens the flight. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

	@After
	public void noCode() {
		System.clearProperty(CaptureActivity.IMAGE_PROPERTY);
	}

	/** Taps the home grid's scanner tile with the camera looking at a QR code of the text. */
	static Activity scan(String code) {
		// The image is set before the tile is tapped, because the refusal test shows the scanner
		// acts on its code as soon as it opens.
		camera(code);
		Activity grid = Main_Gridview_ActivityTest.homeGrid();
		grid.findViewById(R.id.main_head_imagview4).performClick();
		assertEquals(CaptureActivity.class, follow("the scanner").getClass());
		return follow("the screen the code leads to");
	}

	/** Points the camera setting at a QR code image of the text. */
	static void camera(String code) {
		try {
			// Each module of the 300x300 matrix becomes one black or white pixel. The PNG goes to
			// a temporary file, and the property holds that file's path.
			BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
			BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < 300; x++) {
				for (int y = 0; y < 300; y++) {
					image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
				}
			}
			File file = File.createTempFile("scan", ".png");
			ImageIO.write(image, "png", file);
			System.setProperty(CaptureActivity.IMAGE_PROPERTY, file.getPath());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void orderCodeBindsTheOrderAndOpensItsPayment() {
		loggedIn();
		// 4200 is shown as 42.00, so the amount is in cents. No owner is passed, and the test
		// expects the scan to bind the order to this user.
		String id = server().addOrder(null, cloudServiceInfo.IServerPay_KC_POS_APPID, "3", 4200, "orderName", "收银台订单",
				"partnerName", "新疆特产店", "sourceChannel", "4", "sourceDes", "40");
		PayActivity pay = (PayActivity) scan("0110000001|" + id);
		assertEquals(View.VISIBLE, pay.findViewById(R.id.pay_submitok_button).getVisibility());
		assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("￥42.00"));
		click(pay, R.id.pay_submitok_button);
		// Binding and checking finish asynchronously. When they do, the payment details become
		// visible and the submit button is hidden.
		waitUntil("the order bound and checked",
				() -> pay.findViewById(R.id.payinfo_parent_linearlayout).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, pay.findViewById(R.id.pay_submitok_button).getVisibility());
	}

	@Test
	public void airCodeOpensTheFlight() {
		loggedIn();
		// Now plus 86400000 ms (24 hours), formatted as a date, keeps the flight in the future.
		String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
		Activity flight = scan("0122300005|PEK|PVG|" + tomorrow + "|CA1501|Y");
		assertEquals(AirProductInfoActivity.class, flight.getClass());
		// Texts are read only after the latest dialog closes, once the contact has been filled in.
		waitUntil("the contact filled in", () -> !ShadowDialog.getLatestDialog().isShowing());
		List<String> seen = visibleTexts(flight.getWindow().getDecorView());
		assertTrue(seen.toString(), seen.contains("国航 CA1501 (330)"));
		assertTrue(seen.contains("￥1240.00元"));
	}

	@Test
	public void codesThatLeadNowhereAreRefused() {
		String other = loggedIn();
		// The first user owns this order. The second loggedIn logs in again, and for that user the
		// order cannot be found.
		String taken = server().addOrder(other, PayActivityTest.MALL_APP, "0", 100, "orderName", "已有主人");
		loggedIn();
		camera("http://example.com/");
		CaptureActivity unknown = open(CaptureActivity.class, new Intent());
		// A code with no known prefix is refused at once: the scanner finishes on opening and
		// toasts with no wait.
		assertTrue(unknown.isFinishing());
		assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
		camera("0110000001|" + taken);
		open(CaptureActivity.class, new Intent());
		waitForToast("未找到该订单");
		// The same order id under a different prefix is not recognised at all, so the prefix
		// decides what kind of code it is.
		camera("0119900001|" + taken);
		open(CaptureActivity.class, new Intent());
		waitForToast("无法识别的二维码");
	}
}
