/*
 * Keeps one static loading-dialog instance. showAlertDialog closes any dialog it already shows,
 * stores the new callback and builds a full-screen, non-cancelable dialog whose black inflated
 * layout shows the given text. The back key opens an ExitAlertDialog only when a callback is set.
 * That dialog's confirm posts what -1 to this instance's Handler, which calls the callback; with
 * no callback it closes and discards the static instance.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;

public class LoadingAlertDialog {

	LoadingCallBack loadingCallBack;
	public static interface LoadingCallBack {
		public void callBack();
	}
	private String customTitleView = "";
	public Activity activity;
	private ExitAlertDialog exitAlert;

	static  LoadingAlertDialog loadingAlertDialog;
	 Dialog customalertdialog;
	
	protected LoadingAlertDialog(Activity activity) {
		this.activity = activity;
	}

	public static void showAlertDialog(Activity activity,
			String customTitleView, LoadingCallBack loadingCallBack) {
		// The instance is created with the first activity and then kept. Later calls pass their
		// activity to createAlertDilaog, but the activity field keeps the first one.
		if (loadingAlertDialog == null) {
			loadingAlertDialog = new LoadingAlertDialog(activity);
		} else {
			loadingAlertDialog.closeDialog();
		}
		
		loadingAlertDialog.loadingCallBack = loadingCallBack;
		loadingAlertDialog.createAlertDilaog(activity, customTitleView);

	}

	public void createAlertDilaog(Activity activity, String customTitle) {
		try {
			exitAlert = new ExitAlertDialog(activity, handler);
			RelativeLayout view = (RelativeLayout) 
					LinearLayout.inflate(activity, R.layout.activity_alertdialog, null);
			customalertdialog = new AlertDialog.Builder(activity).setView(view)
					.create();
			view.setBackgroundColor(Color.BLACK);
			customalertdialog = new AlertDialog.Builder(activity).setView(view)
					.create();
			TextView textview = (TextView) view.findViewById(R.id.textView1);
			textview.setText(customTitle);
			Display dp = activity.getWindowManager().getDefaultDisplay();
			// Stretches the dialog window to the full width and height of the default display, in
			// pixels.
			customalertdialog.getWindow().setLayout(dp.getWidth(),
					dp.getHeight());
			customalertdialog.setCancelable(false);
			
			view.setLayoutParams(new ViewGroup.LayoutParams(300, 300));
			customalertdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (loadingCallBack != null) {
							if (exitAlert != null) {
								exitAlert.exitShowDialog();
							}
						}
					}
					// Returning true consumes every key event, so back never closes this dialog
					// itself; the exit prompt appears only when a callback is present.
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		customalertdialog.show();
	}
	
	 
	public static void closeAlertDialog(){
		if(loadingAlertDialog!=null){
			loadingAlertDialog.closeDialog();
			// Nulling the static reference makes the next showAlertDialog build a new instance
			// bound to its own activity.
			loadingAlertDialog=null;
		}
	
		
	}
	
	
	void closeDialog(){
		if (customalertdialog != null) {
				customalertdialog.cancel();
		}
		
		if(exitAlert!=null){
			exitAlert.closeExitDialog();
		}
	}

	/**
	 * Created in the field initializer, so it binds to the looper of the thread that constructs
	 * the instance, and -1 messages are handled there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1:
				if (loadingCallBack != null) {
					loadingCallBack.callBack();
				} else {
					LoadingAlertDialog.closeAlertDialog();
				}
				break;
			}
		}
	};
}
