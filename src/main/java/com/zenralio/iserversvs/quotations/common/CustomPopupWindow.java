/*
 * Builds a popup with an article label and a site label whose taps depend on the `which` mode:
 * they either send message `what` 2 to the caller's handler or start an article or site list or
 * search activity. The static fields hold the current popup and its views. A new `initPopuWindow`
 * call dismisses the previous popup, and the dismiss listener clears every static field. Callers
 * first call `initPopuWindow` and then show the returned popup with one of the two show methods,
 * which place it by offsets from an anchor view.
 */
package com.zenralio.iserversvs.quotations.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserversvs.quotations.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.quotations.article.activity.ArticleSearchActivity;
import com.zenralio.iserversvs.quotations.site.activity.SiteListActivity;
import com.zenralio.iserversvs.quotations.site.activity.SiteSearchActivity;

/**
 * Only one instance is live at a time: the static fields hold the popup, its inflated view and its
 * two labels from the latest initPopuWindow call until that popup is dismissed.
 */
public class CustomPopupWindow extends PopupWindow {
	private static CustomPopupWindow popu;
	private static View popuactivity;
	private static TextView site_tv,article_tv;
	public CustomPopupWindow(View contentView, int width, int height,
			boolean focusable) {
		super(contentView, width, height, focusable);
	}
	public static CustomPopupWindow initPopuWindow(final Context context,String articleStr,String siteStr,final int which, final Handler handle) {
		// Dismissing runs the listener below, which nulls the statics before they are reassigned
		// here.
		if(popu != null){
			popu.dismiss();
		}
		popuactivity = LayoutInflater.from(context).inflate(
		R.layout.partywork_focuse_popupwindow, null);
		// This assumes the inflated layout root has a background drawable. Alpha 200 out of 255
		// makes it partly transparent.
		popuactivity.getBackground().setAlpha(200);
		popu = new CustomPopupWindow(popuactivity, LayoutParams.WRAP_CONTENT,
		LayoutParams.WRAP_CONTENT, true);  
		// `ColorDrawable(0)` is a fully transparent background for the popup window itself.
		popu.setBackgroundDrawable(new ColorDrawable(0));  
		popu.setOutsideTouchable(false);
		popu.setAnimationStyle(R.anim.buycar_pop);
		popu.setFocusable(true);
		// Clearing the statics on dismiss means the next `initPopuWindow` call finds `popu` null
		// and skips the dismiss step.
		popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				popuactivity = null;
				article_tv = null;
				site_tv = null;
				popu = null;
			}
		});
	
		article_tv = (TextView) popuactivity.findViewById(R.id.partywork_focuse_pop_article);
		article_tv.setText(articleStr);
		site_tv = (TextView) popuactivity.findViewById(R.id.partywork_focuse_pop_site);
		site_tv.setText(siteStr);
		
		
		// Mode map: for `which` 0, the article label sends message 2 and the site label opens
		// `SiteListActivity`. For 1 it is the reverse. For 3, each label opens its search
		// activity. For any other value, taps do nothing.
		article_tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(which==0){
					Message msg = new Message();
					msg.what=2;
					handle.sendMessage(msg);
				}
				if(which==1){
					Intent intent = new Intent(context, ArticleListActivity.class);
					// The extra "popu" = "000" marks the list activity as opened from this popup.
					intent.putExtra("popu","000");
					context.startActivity(intent);
				}
				if(which==3){
					Intent intent = new Intent(context, ArticleSearchActivity.class);
					context.startActivity(intent);
				}	
			}
		});
		
		site_tv.setOnClickListener(new View.OnClickListener() {//站点点击事件 地图时
			public void onClick(View v) {
				if(which==0){
					Intent intent = new Intent(context, SiteListActivity.class);
					intent.putExtra("popu","000");
					context.startActivity(intent);
				}
				if(which==1){
					Message msg = new Message();
					msg.what=2;
					handle.sendMessage(msg);
				}
				if(which==3){
					Intent intent = new Intent(context, SiteSearchActivity.class);
					context.startActivity(intent);
				}
			}
		});
		
		return popu;
	}
	
	/**
	 * Shows this popup below the given anchor. For which 0, a
	 * 1080x1920 screen and a 200x100 anchor give x = 1080-600-10 = 470 and y = 1920-300 = 1620.
	 * Values other than 0 and 1 leave both offsets at 0.
	 */
	public void showAsDropDown(View anchor,Context context, int which) {
		
			// The display width and height are in pixels and serve as the base for both offsets.
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		   int width = wm.getDefaultDisplay().getWidth();   
		   int height = wm.getDefaultDisplay().getHeight();
		   int xoffInPixels = 0;
		   // Despite its name, `xoffInDip` is passed as the vertical offset.
		   int xoffInDip = 0;
		   int[] location = new int[2];
        // Get the anchor view's location in its window
		   anchor.getLocationInWindow(location);
		   if(which==0){
			   // Mode 1 subtracts two anchor widths instead of three. With a 1080-wide screen and
			   // a 200-wide anchor, x = 1080-400-10 = 670.
			   xoffInPixels = width-anchor.getWidth()*3-10;
			   xoffInDip = height-anchor.getHeight()*3;
		   }
		   if(which==1){
			   xoffInPixels = width-anchor.getWidth()*2-10;
			   xoffInDip = height-anchor.getHeight()*3;
		   }

      super.showAsDropDown(anchor, xoffInPixels, xoffInDip);
	
	}
	
	/*这一步是控制弹出菜单的位置*/
	public void showAtLocation(View v, View parent) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		// For example, `v` at (400,900) on screen with a parent 200 high gives x = 370 and y =
		// 900-300-10 = 590. The integer division rounds odd heights down, so a height of 201 also
		// gives 300.
		int x=location[0] - 30;
		int y=location[1] -parent.getHeight()/2*3 - 10;
		super.showAtLocation(v,Gravity.NO_GRAVITY, x, y);
	}
}
