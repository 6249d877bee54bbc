/*
 * Builds and places a single translucent popup with two text entries whose taps depend on a mode
 * number. initPopuWindow inflates the layout, creates the window, fills both texts and wires their
 * click listeners, and the caller then shows it with showAsDropDown or showAtLocation. The window,
 * its root view and both text views live in static fields shared by all calls, so each new
 * initPopuWindow dismisses the previous window, and dismissal clears those fields. The screen
 * height read at creation can change the vertical offset that showAtLocation uses later.
 */
package com.zenralio.iserversvs.partywork.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserversvs.partywork.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.partywork.article.activity.ArticleSearchActivity;
import com.zenralio.iserversvs.partywork.site.activity.SiteListActivity;
import com.zenralio.iserversvs.partywork.site.activity.SiteSearchActivity;

/**
 * 通信客户端上面的pop信息窗
 */
public class CustomPopupWindow extends PopupWindow {

    /**
     * There is only one live popup at a time. This static instance is dismissed and replaced on
     * each initPopuWindow call, and dismissing it clears it and the views below.
     */
    private static CustomPopupWindow popu;
    private static View popuactivity;
    private static TextView article_tv;
    private static TextView site_tv;
    /**
     * Pixels subtracted from the y position in showAtLocation; initPopuWindow sets it to 100 when
     * the display is at least 1920 pixels tall.
     */
    private static int yOffset = 10;

    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
    /**
     * 初始化
     */
    public static CustomPopupWindow initPopuWindow(final Context context, String article_tvText, String site_tvTest, final int which, final Handler handler) {

        // The old window is closed before the static fields are rebuilt, so only one window stays
        // on screen; its dismiss listener nulls the shared fields.
        if (popu != null) {
            popu.dismiss();
        }
        
        popuactivity = LayoutInflater.from(context).inflate(R.layout.partywork_focuse_popupwindow, null);
        // An alpha of 200 out of 255 leaves the layout background partly see-through.
        popuactivity.getBackground().setAlpha(200);
        // The context must be an Activity, because it is cast to read the display; any other
        // context throws ClassCastException.
        Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        int height = mDisplay.getHeight();
        // All three height ranges build the same wrap-content, focusable window; only a height of
        // 1920 or more, such as a 2160-pixel display, also raises yOffset to 100.
        if (height >= 1280 && height < 1920) {
            popu = new CustomPopupWindow(popuactivity, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        } else if (height >= 1920) {
            popu = new CustomPopupWindow(popuactivity, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            yOffset = 100;
        } else {
            popu = new CustomPopupWindow(popuactivity, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        }
        // 消除背景
        popu.setBackgroundDrawable(new ColorDrawable(0));
        popu.setOutsideTouchable(false);
        // 设置弹出窗体动画效果
        popu.setAnimationStyle(R.anim.buycar_pop);
        // 设置focusable
        popu.setFocusable(true);
        // Clearing the statics on dismiss drops the references to the views and leaves popu null
        // until the next initPopuWindow call.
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
        article_tv.setText(article_tvText);
        site_tv = (TextView) popuactivity.findViewById(R.id.partywork_focuse_pop_site);
        site_tv.setText(site_tvTest);

        article_tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The mode decides what each entry does: with which 0 the article entry posts
                // message 2 to handler and the site entry opens the site list; with which 1 the
                // roles swap; with which 3 both open their search screens; any other value makes
                // both taps do nothing. handler is used only in modes 0 and 1.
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
                    Intent intent = new Intent(context, ArticleSearchActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        site_tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (which == 0) {   
                    Intent intent = new Intent(context, SiteListActivity.class);
                    intent.putExtra("popu", "000");
                    context.startActivity(intent);
                }
                if (which == 1) {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg); 
                    
                }
                if (which == 3) {
                    Intent intent = new Intent(context, SiteSearchActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        return popu;
    }

    /**
     * @param parent
     *            用于计算偏移量的控件
     */
    public void showAsDropDown(View parent, Context context, int which) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int mWidthPixels = wm.getDefaultDisplay().getWidth();
        int mHeightPixels = wm.getDefaultDisplay().getHeight();
        // 控件显示偏移量x和y，由于控件显示是根据它的左上角，所以要根据控件的宽高，以及popupwindow的宽高计算出偏移量。
        int xoff_px = 0;
        int yoff_dp = 0;

        int[] location = new int[2];
        // 控件在窗口中的位置
        parent.getLocationInWindow(location);
        // Offsets are relative to parent, which also supplies the sizes. For
        // example, a width of 1080 and a parent width of 100 give xoff 1080-300-10=770. Values of
        // which other than 0 and 1 leave both offsets at 0.
        if (which == 0) {
            // which 0 subtracts three parent widths and which 1 subtracts two, so with a 100-pixel
            // parent the which 1 position sits 100 pixels further right.
            xoff_px = mWidthPixels - 3 * parent.getWidth() - 10;
            // For example, a 1920-pixel-tall display and a 100-pixel parent give yoff
            // 1920-300=1620.
            yoff_dp = mHeightPixels - 3 * parent.getHeight();
        }

        if (which == 1) {
            xoff_px = mWidthPixels - 2 * parent.getWidth() - 10;
            yoff_dp = mHeightPixels - 3 * parent.getHeight();
        }
        super.showAsDropDown(parent, xoff_px, yoff_dp);
    }

    /**
     * 显示的第二种方法，根据控件在屏幕上的位置显示在其上方
     */
    public void showAtLocation(View v, View parent) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // x is 30 pixels left of v on screen; y is above v by three halves of parent's height plus
        // yOffset, with integer halving, so a 101-pixel parent counts as 150. With v at y 800, a
        // 100-pixel parent and yOffset 10, y is 640.
        int x = location[0] - 30;
        int y = location[1] - parent.getHeight() / 2 * 3 - yOffset;

        // NO_GRAVITY measures x and y from the top-left corner; v supplies the window token the
        // popup attaches to.
        super.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }
}
