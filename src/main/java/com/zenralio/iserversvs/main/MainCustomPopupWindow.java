/*
 * Shows a popup with four tiles. Each tile opens SvsForwardMainActivity with position 0 to 3 and
 * the CLEAR_TOP flag, then dismisses the popup. Its view and the current instance live in static
 * fields shared by all callers. The static initPopuWindow builds a fresh popup each time and sizes
 * it by display height. Its dismiss listener clears those fields. The two show methods then place
 * the popup relative to an anchor view.
 */
package com.zenralio.iserversvs.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenralio.iserverpay.activity.R;

public class MainCustomPopupWindow extends PopupWindow {
	private static View popuactivity = null;
	/**
	 * Only one instance is kept. initPopuWindow dismisses the old one before building a new one,
	 * so the click handlers always act on the latest popup. Dismissing it clears these fields.
	 */
	private static MainCustomPopupWindow popu = null;
	private static int ww = 10;
	private static int hh = 10;
	private static LinearLayout work;
	private static LinearLayout stady;
	private static LinearLayout live;
	private static LinearLayout happy;

	public MainCustomPopupWindow(View contentView, int width, int height,
			boolean focusable) {
		super(contentView, width, height, focusable);

	}

	@SuppressWarnings("deprecation")
	public static MainCustomPopupWindow initPopuWindow(final Context context) {
		if (popu != null)
			popu.dismiss();

		popuactivity = LayoutInflater.from(context).inflate(R.layout.main_popupwindow, null);
		// An alpha of 200 out of 255 leaves the layout's background slightly see-through; the
		// layout root must have a background, since getBackground returns null without one.
		popuactivity.getBackground().setAlpha(200);
		Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
		// w holds the display height, and the bands below pick the popup size from it: a height of
		// 1280 gives 400 by 500, and below 480 it falls to 250 by 300.
		int w = mDisplay.getHeight();

		if (w >= 480 && w < 800) {
			popu = new MainCustomPopupWindow(popuactivity, 200, 250, true);
		} else if (w >= 800 && w < 1280) {
			popu = new MainCustomPopupWindow(popuactivity, 250, 300, true);
		} else if (w >= 1280 && w < 1920) {
			popu = new MainCustomPopupWindow(popuactivity, 400, 500, true);
		} else if (w >= 1920) {
			popu = new MainCustomPopupWindow(popuactivity, 600, 700, true);
		} else {
			popu = new MainCustomPopupWindow(popuactivity, 250, 300, true);
		}
		// A fully transparent drawable, so only the inflated layout's own background is visible.
		popu.setBackgroundDrawable(new ColorDrawable(0x0000));
		popu.setOutsideTouchable(false);
		popu.setAnimationStyle(R.anim.buycar_pop);
		popu.setFocusable(true);
		popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Clearing every static here means nothing keeps the old view or popup after
				// closing, and the next initPopuWindow starts from nulls.
				popuactivity = null;
				work = null;
				stady = null;
				live = null;
				happy = null;
				popu = null;
			}
		});
		work = (LinearLayout) popuactivity.findViewById(R.id.main_pop_work);
		stady = (LinearLayout) popuactivity.findViewById(R.id.main_pop_stady);
		live = (LinearLayout) popuactivity.findViewById(R.id.main_pop_live);
		happy = (LinearLayout) popuactivity.findViewById(R.id.main_pop_happy);

		work.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SvsForwardMainActivity.class);
				i.putExtra("position", 0);
				// If SvsForwardMainActivity is already in the task, the activities above it are
				// closed and it receives the new position.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
				// Dismissing fires the listener above, which sets popu back to null.
				popu.dismiss();
			}
		});
		stady.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SvsForwardMainActivity.class);
				i.putExtra("position", 1);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
				popu.dismiss();
			}
		});
		live.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SvsForwardMainActivity.class);
				i.putExtra("position", 2);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
				popu.dismiss();

			}
		});
		happy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SvsForwardMainActivity.class);
				i.putExtra("position", 3);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
				popu.dismiss();
			}
		});

		return popu;
	}

	/**
	 * which 0 or 1 sets the offsets; any other value leaves both at 0. Example: width 720 and
	 * anchor width 100 with which 0 gives 720 - 300 - 10 = 410.
	 */
	public void showAsDropDown(View anchor, Context context, int which) {

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		int xoffInPixels = 0;
		int xoffInDip = 0;
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		// With which 1 the x offset uses two anchor widths: width 720 and anchor width 100 give
		// 720 - 200 - 10 = 510. Both cases put the y offset at height minus three anchor heights,
		// e.g. 1280 - 300 = 980.
		if (which == 0) {
			xoffInPixels = width - anchor.getWidth() * 3 - 10;
			xoffInDip = height - anchor.getHeight() * 3;
		}
		if (which == 1) {
			xoffInPixels = width - anchor.getWidth() * 2 - 10;
			xoffInDip = height - anchor.getHeight() * 3;
		}
		super.showAsDropDown(anchor, xoffInPixels, xoffInDip);
	}

	/**
	 * Places the popup with no gravity at v's screen x minus 30, and at a y raised by one and a
	 * half parent heights plus 10. The halving is integer division: parent height 101 gives 101 /
	 * 2 = 50, times 3 is 150, so y is the top of v minus 160.
	 */
	public void showAtLocation(View v, View parent) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		int x = location[0] - 30;
		int y = location[1] - parent.getHeight() / 2 * 3 - 10;
		super.showAtLocation(v, 0, x, y);

	}

}
