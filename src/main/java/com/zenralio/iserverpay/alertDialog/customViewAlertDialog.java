/*
 * Builds a non-cancelable AlertDialog around a view supplied by the caller, sized to 80% of the
 * display, and returns it for the caller to show. Each call replaces the dialog held in a static
 * field.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

/**
 * 可以自定义UIview的alert 全局App随处可用 只需调用getCustomViewAlertDialog(String title,
 * Activity activity, View view)获取到dialog去调用show方法显示就OK了
 * 
 * 
 */
public class customViewAlertDialog {

    private String customTitleView = "";

    private Activity activity;

    /**
     * Protected, so callers use the static methods instead of creating instances.
     */
    protected customViewAlertDialog(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Overwritten on every call, so it holds only the most recent dialog.
     */
    public static Dialog customViewalertdialog = null;

    public static Dialog getCustomViewAlertDialog(String title, Activity activity, View view) {
        showCustomViewAlertDilaog(title, activity, view);
        return customViewalertdialog;
    }

    public static void showCustomViewAlertDilaog(String title, Activity activity, View view) {

        // Exceptions are swallowed, so a call that fails before the assignment returns the
        // previous call's dialog, or null.
        try {
            if (view != null)
                customViewalertdialog = new AlertDialog.Builder(activity).setTitle(title).setView(view).create();
            else
                customViewalertdialog = new AlertDialog.Builder(activity).create();

            // For example, a 1080 x 1920 display gives an 864 x 1536 dialog.
            int width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            int Height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.8);
            customViewalertdialog.getWindow().setLayout(width, Height);
            customViewalertdialog.setCancelable(false);
        } catch (Exception e) {
        }
    }

}
