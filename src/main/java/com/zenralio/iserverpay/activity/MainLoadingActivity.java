/*
 * Shows a splash image. 3000 ms after a resume, it picks the next screen from the "iserverpay"
 * preferences: the loading screen when loading_status is false or unset, LoginActivity when
 * autouserlogin is true, and the main page otherwise.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class MainLoadingActivity extends Activity {
	Timer timer;
	ImageView imageview;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			setContentView(R.layout.activitymainloading);
			imageview = (ImageView) findViewById(R.id.activitymainloading_imageview);

		} catch (Exception e) {
			Toast.makeText(this, "启动失败，请重试", Toast.LENGTH_SHORT).show();
			this.finish();
		}

	}

	protected void onResume() {
		super.onResume();
		try {
			// The null check keeps repeated resumes from scheduling a second task while one is
			// pending.
			if (timer == null) {
				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						// This runs on the Timer's thread, not the UI thread; mode 0 is
						// MODE_PRIVATE.
						SharedPreferences sharep = getSharedPreferences(
								"iserverpay", 0);
						boolean loading_status = sharep.getBoolean(
								"loading_status", false);
						if (loading_status == false) {
							Intent intent = new Intent(MainLoadingActivity.this,
									ForwardMainLoadingActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						} else {
							boolean autouserlogin = sharep.getBoolean(
									"autouserlogin", false);
							if (autouserlogin) {
								Intent intent = new Intent(
										MainLoadingActivity.this,
										LoginActivity.class);

								// NO_HISTORY keeps the login screen out of the back stack once the
								// user leaves it.
								intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

								startActivity(intent);
							} else {
								Intent intent = new Intent(
										MainLoadingActivity.this,
										ForwardMain2Activity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);

							}
							finish();
						}
					}
				}, 3000);
			}

		} catch (Exception e) {
			// If scheduling fails, the main page opens at once.
			Intent intent = new Intent(this,
					ForwardMain2Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

	}

	protected void onPause() {
		super.onPause();
		// Cancelling and clearing the timer means an activity left before 3 s waits the full 3 s
		// again on its next resume.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
