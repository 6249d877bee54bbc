/*
 * Robolectric test, with native graphics, of the screen that shows the logged-in account's QR
 * code. It first makes the fetch fail, then retries and decodes the drawn bitmap with ZXing to
 * compare it with the account's id, name and phone. The OwnServer rule points http.proxyPort at
 * this sandbox's stub server before the test and puts the earlier value back afterwards. The test
 * swaps the port once more, inside try/finally, so that the first fetch fails and the retry
 * reaches the server again.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.click;
import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.open;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Collections;

/** My QR code: getUserQrCode, the image the server drew for the account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCodeActivityTest {

	/**
	 * Native graphics run in a sandbox of their own, whose RunningApp starts its own stub server:
	 * while a test here runs, the app's proxy setting points at that one, and afterwards back.
	 */
	static final class OwnServer extends ExternalResource {
		private String before;

		@Override
		protected void before() {
			// Kept so that after() can restore it; when there was no earlier value, after() leaves
			// the stub server's port set.
			before = System.getProperty("http.proxyPort");
			System.setProperty("http.proxyPort", String.valueOf(server().port()));
		}

		@Override
		protected void after() {
			if (before != null) {
				System.setProperty("http.proxyPort", before);
			}
		}
	}

	@Rule
	public final OwnServer ownServer = new OwnServer();

	/** The text of the QR code an image view shows, or null while it shows none. */
	static String qrText(ImageView view) {
		// A null drawable or any non-bitmap drawable means no code has been drawn yet, and null
		// makes waitUntil keep polling.
		if (!(view.getDrawable() instanceof BitmapDrawable)) {
			return null;
		}
		Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// Needs one int per pixel, e.g. 4 × 4 gives 16, in the packed ARGB form that
		// RGBLuminanceSource reads.
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		// Any decode failure (no code found, checksum or format error) also maps to null, so a
		// blank or half-drawn image just reads as "not yet".
		try {
			// The UTF-8 character-set hint lets a non-ASCII account name decode correctly.
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))),
					Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
		} catch (Exception e) {
			return null;
		}
	}

	@Test
	public void failedAttemptThenRetryShowsTheAccountsCode() throws Exception {
		String name = logIn();
		// The exact payload the code must carry, built from the login state that logIn left
		// behind.
		String expected = "accountId:" + cloudServiceInfo.loginUserId + ";accountName:" + name
				+ ";mobilePhone:" + cloudServiceInfo.loginPhoneNo;
		String port = System.getProperty("http.proxyPort");
		// Binding port 0 lets the OS pick a free port, and closing it at once leaves a port where
		// connections are refused, so the first fetch fails.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		PersonalCodeActivity screen;
		try {
			screen = open(PersonalCodeActivity.class, new Intent());
			waitUntil("the failure", () -> "获取失败  请重试".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			// Restored in finally even if waitUntil throws, so the retry and later tests reach the
			// stub server again.
			System.setProperty("http.proxyPort", port);
		}
		ImageView code = (ImageView) screen.findViewById(R.id.personalcod_iv);
		// After the failure the retry control must be visible, or the click below would test
		// nothing.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.personalcode_again).getVisibility());

		click(screen, R.id.personalcode_again);
		// Polls until the decoded image text equals the expected payload, so a partly loaded image
		// does not pass.
		waitUntil("the account's QR code", () -> expected.equals(qrText(code)));
		assertEquals(View.VISIBLE, code.getVisibility());
	}
}
