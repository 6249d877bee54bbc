/*
 * Checks that the personal barcode screen draws an 18-digit CODE_128 value and shows a countdown
 * no longer than the server's refresh interval. It also checks that the code is replaced when that
 * interval passes, and that the countdown and the code both stop once the activity is destroyed.
 * Native graphics mode gives bitmaps real pixels, which the ZXing reader needs in order to decode
 * what the image view shows.
 */
package com.zenralio.iserverpay.activity;

import static com.zenralio.iserverpay.RunningApp.logIn;
import static com.zenralio.iserverpay.RunningApp.server;
import static com.zenralio.iserverpay.RunningApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zenralio.iserverpay.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** My barcode: getUserBarCode, drawn as CODE_128, renewed on the server's interval while the screen is open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarCodeActivityTest {

	@Rule
	public final PersonalCodeActivityTest.OwnServer ownServer = new PersonalCodeActivityTest.OwnServer();

	/** The CODE_128 value an image view shows, or null while it shows none. */
	private static String barcode(ImageView view) {
		// Returns null before any bitmap is set, so waitUntil can poll this until a code appears.
		if (!(view.getDrawable() instanceof BitmapDrawable)) {
			return null;
		}
		Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		// The reader is limited to CODE_128, and any decode failure maps to null, so an unreadable
		// or half-drawn image counts as no code yet.
		try {
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))),
					Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS,
							Collections.singletonList(BarcodeFormat.CODE_128))).getText();
		} catch (Exception e) {
			return null;
		}
	}

	@After
	public void defaultInterval() {
		// Puts the interval back to 60 seconds after each test, so the 2-second setting below does
		// not carry over.
		server().setBarCodeRefreshSeconds(60);
	}

	@Test
	public void codeIsRenewedOnTheServersIntervalUntilTheScreenCloses() throws Exception {
		server().setBarCodeRefreshSeconds(2);
		logIn();
		ActivityController<BarCodeActivity> controller = Robolectric.buildActivity(BarCodeActivity.class, new Intent()).setup();
		BarCodeActivity screen = controller.get();
		ImageView image = (ImageView) screen.findViewById(R.id.barcode_iv);
		TextView seconds = (TextView) screen.findViewById(R.id.barcode_tv);
		waitUntil("a barcode", () -> barcode(image) != null);
		String first = barcode(image);
		assertTrue(first, first.matches("[0-9]{18}"));
		// The countdown must not read more than the 2-second interval set above.
		assertTrue(seconds.getText().toString(), Integer.parseInt(seconds.getText().toString()) <= 2);

		waitUntil("the next barcode", () -> barcode(image) != null && !first.equals(barcode(image)));

		// After destroy, the main looper runs for 3.5 seconds, which is more than one 2-second
		// interval. During that time the countdown text and the decoded code must both stay as
		// they were, so any timer still posting would fail the test.
		controller.pause().stop().destroy();
		String shown = barcode(image);
		String count = seconds.getText().toString();
		long end = System.currentTimeMillis() + 3500;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertEquals(count, seconds.getText().toString());
		assertEquals(shown, barcode(image));
	}
}
