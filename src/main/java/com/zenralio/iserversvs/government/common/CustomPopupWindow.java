/*
 * Builds one shared popup with an article entry and a site entry and shows it next to a view.
 * initPopuWindow dismisses any popup still open, inflates the layout and keeps the popup and its
 * views in static fields, which the dismiss listener clears. The which argument sets what each
 * entry does on tap: send message 2 to the caller's handler, or start a list or search activity.
 * Callers then place the returned popup with showAsDropDown, where which picks the offsets, or
 * with showAtLocation.
 */
package com.zenralio.iserversvs.government.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserversvs.government.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.government.article.activity.ArticleSearchActivity;
import com.zenralio.iserversvs.government.site.activity.SiteListActivity;
import com.zenralio.iserversvs.government.site.activity.SiteSearchActivity;

/**
 * @name 弹出窗口
 * @Description 自定义弹出窗口
 */

public class CustomPopupWindow extends PopupWindow {
	/**
	 * Only one popup exists at a time; each initPopuWindow call dismisses the previous one and
	 * replaces these shared fields. Dismissing a popup clears them.
	 */
	private static CustomPopupWindow popu;// 悬浮弹出窗体
	private static View popuactivity;// 悬浮弹出视图

	private static TextView article_tv;
	private static TextView site_tv;

	public CustomPopupWindow(View contentView, int width, int height,
			boolean focusable) {
		super(contentView, width, height, focusable);
	}

	public static CustomPopupWindow initPopuWindow(final Context context,
			String articleTitle, String siteTitle, final int which,
			final Handler handler) {
		// Dismissing a popup that is showing runs its listener, which nulls the static fields
		// before the lines below set them again.
		if (null != popu) {
			popu.dismiss();
		}
		popuactivity = LayoutInflater.from(context).inflate(
				R.layout.partywork_focuse_popupwindow, null);
		// Alpha 200 of 255 makes the inflated layout's background partly see-through; this changes
		// the layout's own background drawable.
		popuactivity.getBackground().setAlpha(200);
		popu = new CustomPopupWindow(popuactivity, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// A fully transparent drawable is set, so the popup adds nothing behind the layout's
		// background.
		popu.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popu.setOutsideTouchable(false);
		popu.setAnimationStyle(R.anim.buycar_pop);
		popu.setFocusable(true);
		// Clearing the statics here lets the next initPopuWindow call see popu as null and skip
		// the dismiss.
		popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				popuactivity = null;
				article_tv = null;
				site_tv = null;
				popu = null;
			}
		});

		article_tv = (TextView) popuactivity
				.findViewById(R.id.partywork_focuse_pop_article);
		article_tv.setText(articleTitle);
		site_tv = (TextView) popuactivity
				.findViewById(R.id.partywork_focuse_pop_site);
		site_tv.setText(siteTitle);

		article_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Article entry: which 0 sends message 2 to handler, 1 opens ArticleListActivity
				// with extra "popu" set to "000", and 3 opens ArticleSearchActivity; any other
				// value does nothing, so handler is only touched when which is 0.
				if (which == 0) {
					Message msg = new Message();
					msg.what = 2;
					handler.sendMessage(msg);
				}
				
				if (which == 1) {
					Intent intent = new Intent(context, ArticleListActivity.class);
					intent.putExtra("popu", "000");
					context.startActivity(intent);
				}
				
				if (which == 3) {
					Intent zd = new Intent(context, ArticleSearchActivity.class);
					context.startActivity(zd);
				}
			}
		});

		site_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Site entry mirrors the article entry: which 0 opens SiteListActivity with "popu"
				// "000", 1 sends message 2 to handler, and 3 opens SiteSearchActivity.
				if (which == 0 ) {
					Intent zd = new Intent(context, SiteListActivity.class);
					zd.putExtra("popu", "000");
					context.startActivity(zd);
				}
				
				if (which == 1) {
					Message msg = new Message();
					msg.what = 2;
					handler.sendMessage(msg);
				}
				
				if (which == 3) {
					Intent zd = new Intent(context, SiteSearchActivity.class);
					context.startActivity(zd);
				}
			}
		});

		return popu;
	}

	/**
	 * Places this popup below the parent view. For which 0 on a 720x1280 window with a
	 * 100x80 parent: x = 720 - 300 - 10 = 410, y = 1280 - 240 = 1040; which 1 gives x = 510. Other
	 * values use offset 0,0.
	 */
	public void showAsDropDown(View parent, Context context, int which) {
		int xpos = 0;
		int ypos = 0;

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int windowWidth = wm.getDefaultDisplay().getWidth();
		int windowHight = wm.getDefaultDisplay().getHeight();

		int[] location = new int[2];
		parent.getLocationInWindow(location);// 获取view在窗口中的位置

		if (which == 0) {
			xpos = windowWidth - parent.getWidth() * 3 - 10;
			ypos = windowHight - parent.getHeight() * 3;
		}

		if (which == 1) {
			xpos = windowWidth - parent.getWidth() * 2 - 10;
			ypos = windowHight - parent.getHeight() * 3;
		}

		// xpos and ypos are offsets from the parent's bottom-left corner, not absolute screen
		// positions.
		super.showAsDropDown(parent, xpos, ypos);
	}

	/**
	 * Uses the parent's screen position, so the popup sits at about the same spot whatever the
	 * window. Parent at (100, 500) with a 41 px button: x = 70 and y = 500 - (20 * 3) - 10 = 430,
	 * because 41 / 2 rounds down to 20.
	 */
	public void showAtLocation(View parent, View btn) {
		int[] location = new int[2];
		// 获取控件的位置
		parent.getLocationOnScreen(location);
		int x = location[0] - 30;
		int y = location[1] - (btn.getHeight() / 2) * 3 - 10;
		// 显示窗口
		super.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);

	}

}
