package com.zenralio.iserverpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import stubserver.StubServer;

/** Test helper: the app as a user drives it, against one stub server reached through the proxy setting. */
public final class RunningApp {
	private static StubServer server;

	private RunningApp() {
	}

	/** The stub server, started once per JVM; every URL the app names goes to it. */
	public static synchronized StubServer server() {
		if (server == null) {
			server = StubServer.start(0);
		}
		// Each Robolectric sandbox has its own server; the proxy setting is JVM-wide.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	private static int accounts;

	/**
	 * A fresh account (name u<n>, phone 1380000<n>, password "pass1234", trade password "123456")
	 * logged in through LoginActivity as a user would; returns the account name.
	 */
	public static String logIn() {
		String name = "u" + (++accounts) + System.nanoTime() % 100000;
		String phone = String.format("138%08d", Math.abs(name.hashCode()) % 100000000);
		server().addAccount(name, phone, "pass1234", "123456");
		cloudServiceInfo.loginUserKey = "";
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.userlogin_zhanghao_edittext, name);
		type(login, R.id.userlogoinpwd, "pass1234");
		click(login, R.id.userlogin_submit_btn);
		waitUntil("login of " + name, () -> cloudServiceInfo.loginacountName.equals(name)
				&& !cloudServiceInfo.loginUserKey.equals(""));
		return name;
	}

	/** logIn, then waits for the home screen the login starts and drops it, so the next screen is the test's own. */
	public static String loggedIn() {
		String name = logIn();
		waitUntil("home after the login of " + name, () -> {
			Intent next = nextStarted();
			return next != null && next.getComponent().getClassName().endsWith(".ForwardMain2Activity");
		});
		return name;
	}

	/** Runs the main looper and waits (at most 20 s) until the condition holds. */
	public static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		if (server == null) {
			server();
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next screen the app started, or null. */
	public static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Waits for the app to start a screen and opens it as Android would. */
	@SuppressWarnings("unchecked")
	public static Activity follow(String what) {
		final Intent[] next = new Intent[1];
		waitUntil(what, () -> (next[0] = nextStarted()) != null);
		try {
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
			return open(screen, next[0]);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	public static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts a user sees on the screen, in layout order. */
	public static List<String> visibleTexts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
