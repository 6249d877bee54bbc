/*
 * Builds a two-entry popup and keeps only the newest one in static fields. Each entry either posts
 * a message to the caller's Handler or starts an article or site list or search screen, chosen by
 * the mode code which. initPopuWindow dismisses any earlier popup, inflates the layout, wires both
 * entries and returns the new window. The caller then shows it with showAsDropDown or
 * showAtLocation. The dismiss listener clears every static field, so they describe a popup only
 * while one is open.
 */
package com.zenralio.iserversvs.agriculture.commom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserversvs.agriculture.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.agriculture.article.activity.ArticleSearchActivity;
import com.zenralio.iserversvs.agriculture.site.activity.SiteListActivity;
import com.zenralio.iserversvs.agriculture.site.activity.SiteSearchActivity;

public class CustomPopupWindow extends PopupWindow {
	
	private static View popuactivity; 
	
	private static TextView article_tv,site_tv;
	
	private static CustomPopupWindow popu = null;

	public CustomPopupWindow(View contentView, int width, int height,
			boolean focusable) {
		super(contentView, width, height, focusable);
		
	}
	
	
	public static CustomPopupWindow initPopuWindow(final Context context,String str1,String str2,final int which,final Handler handler){
		
		  // Only one popup is tracked, so an older popup is dismissed before the static fields are
		  // reassigned below.
		  if(popu!=null){
			  popu.dismiss();
		  }
		  popuactivity = LayoutInflater.from(context).inflate(R.layout.partywork_focuse_popupwindow, null);
		  // The inflated layout must have a background drawable. An alpha of 200 out of 255 makes
		  // it partly see-through.
		  popuactivity.getBackground().setAlpha(200);
			popu = new CustomPopupWindow(popuactivity,
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
			
			popu.setBackgroundDrawable(new ColorDrawable(0));  
			popu.setOutsideTouchable(false);
			popu.setAnimationStyle(R.anim.buycar_pop);  
			popu.setFocusable(true);
			// Clearing the statics here lets the next initPopuWindow call skip the dismiss when
			// nothing is open.
			popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					popuactivity = null;
					article_tv = null;
					site_tv = null;
					popu = null;
				}
			});
			
			article_tv = (TextView)popuactivity.findViewById(R.id.partywork_focuse_pop_article);
			article_tv.setText(str1);
			site_tv = (TextView)popuactivity.findViewById(R.id.partywork_focuse_pop_site);
			site_tv.setText(str2);
			// With which 0 this entry posts message what 2 to handler, with 1 it opens the article
			// list with extra "popu", and with 3 it opens article search. Any other value does
			// nothing. handler must be non-null when which is 0.
			article_tv.setOnClickListener(new OnClickListener() {	
				@Override
				public void onClick(View arg0) {
					if(which==0){
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
					}
					if(which==1){
						Intent intent = new Intent(context,ArticleListActivity.class);
						intent.putExtra("popu", "000");
						context.startActivity(intent);
					}
					if(which==3){
						Intent intent = new Intent(context,ArticleSearchActivity.class);
						context.startActivity(intent);
					}
					
				}
			});
			// This entry mirrors the first with the roles of modes 0 and 1 swapped, so handler
			// must be non-null when which is 1.
			site_tv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if(which ==0){
						Intent intent = new Intent(context,SiteListActivity.class);
						intent.putExtra("popu", "000");
						context.startActivity(intent);
					}
					if(which ==1){
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
					}
					if(which==3){
						Intent intent = new Intent(context,SiteSearchActivity.class);
						context.startActivity(intent);
					}
					
				}
			});
			return popu;
		
	}
	/**
	 * This shows this popup, anchored to the view argument, which also supplies the size used for
	 * the offsets. With which 0 and a 1080-wide screen and a 200-wide view, x is 1080 - 600
	 * - 10 = 470. For which values other than 0 and 1, both offsets stay 0.
	 */
	public void showAsDropDown(View view,Context context,int which) {
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		int xOffInPixels = 0;
		int xOffInDip = 0;
		int[] location = new int[2];
		view.getLocationInWindow(location);
		if (which == 0) {
			 xOffInPixels = width - view.getWidth() * 3 - 10;
			 xOffInDip = height - view.getHeight() * 3;
		}
		if(which ==1){
			 xOffInPixels = width - view.getWidth() * 2  - 10;
			 xOffInDip = height - view.getHeight() * 3;
		}


		super.showAsDropDown(view, xOffInPixels, xOffInDip);
	}
	/**
	 * Places the popup by screen coordinates: 30 px left of parent and above its top by
	 * view.getHeight() / 2 * 3 + 10, using integer division. With a parent top of 500 and a view
	 * height of 45, y is 500 - (22 * 3 + 10) = 424.
	 */
	public void showAtLocation(View parent,View view) {
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		int w = location[0] -30;
		int h = location[1] -view.getHeight() / 2*3-10;
		super.showAtLocation(parent, Gravity.NO_GRAVITY, w, h);
	}

}
