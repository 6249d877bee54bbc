package com.zenralio.iserversvs;

import static com.zenralio.iserverpay.RunningApp.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.sidebarutils.Content;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test helper for the service-site screens: what a user taps and reads there. */
public final class SvsScreens {

	private SvsScreens() {
	}

	/** Taps the row at that position, as shown on screen. */
	public static void tapRow(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
	}

	/** Forgets the screens started so far. */
	public static void drain() {
		while (nextStarted() != null) {
		}
	}

	/** A view of the popup window shown last. */
	public static View popupItem(int id) {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	/** The text a TextView of the screen shows. */
	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The position of the row of the site picker that shows that name. */
	public static int rowOf(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof Content && name.equals(((Content) item).getName())) {
				return i;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	/** The first ListView in the view tree. */
	public static ListView listIn(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ListView found = listIn(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The body of a GET through the stub server, as the WebView would load it. */
	public static String get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		}
	}
}
