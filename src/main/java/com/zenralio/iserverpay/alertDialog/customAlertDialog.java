/*
 * A static helper that builds a full-screen, black, non-cancelable loading dialog showing a text.
 * It keeps that dialog and its exit prompt in static fields and closes both through
 * closeAlertDialog. With a CustomAlertDilaogInterface set, the back key opens an ExitAlertDialog
 * whose confirm sends what -1 to the static Handler, which then calls ControlActivity; with none
 * set, that message closes everything. getCustomAlertDialog clears the interface first, so an
 * interface set before that call does not survive it.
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

public class customAlertDialog {

	public Activity activity;
	public static Dialog customalertdialog= null;
	
	private static CustomAlertDilaogInterface customAlertDilaogInterface;
	private static ExitAlertDialog exitAlert;
	private String customTitleView = "";
	
    protected customAlertDialog(Activity activity) {
		this.activity = activity;
	}
	
	public static CustomAlertDilaogInterface getCustomAlertDilaogInterface() {
		return customAlertDilaogInterface;
	}
  
    public static void setCustomAlertDilaogInterface( CustomAlertDilaogInterface mycustomAlertDilaogInterface) {
    	customAlertDilaogInterface = mycustomAlertDilaogInterface;
	}
    
    public static  Dialog getCustomAlertDialog(Activity activity,String str){
    	customAlertDilaogInterface = null;
    	showAlertDilaog(activity,str);
    	  // Returns the dialog unshown: showAlertDilaog builds it but never calls show, so showing
    	  // it is up to the caller.
    	  return customalertdialog;
	}
    
	public static void showAlertDilaog(Activity activity,String str){
		try{
		   exitAlert  = new ExitAlertDialog(activity,handler);
		   RelativeLayout view =(RelativeLayout)
				   LinearLayout.inflate(activity, R.layout.activity_alertdialog, null);
		        view.setBackgroundColor(Color.BLACK);
	    		customalertdialog =new AlertDialog.Builder(activity).setView(view).create();
		   TextView textview=(TextView) view.findViewById(R.id.textView1);
		            textview.setText(str);
		  Display dp=activity.getWindowManager().getDefaultDisplay();
		 		 customalertdialog.getWindow().setLayout(dp.getWidth(), dp.getHeight());
		         customalertdialog.setCancelable(false);//点击对话框以外的地方真的关不掉。
		         view.setLayoutParams(new ViewGroup.LayoutParams(300,300));
            customalertdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Every key event is consumed by returning true, so back never dismisses the
					// loading dialog, and without an interface back is ignored.
					if(keyCode==KeyEvent.KEYCODE_BACK){
						if(customAlertDilaogInterface!=null){
						 if(exitAlert!=null){
							  exitAlert.exitShowDialog(); //  按键退出
						 }
						}
					}
					return true;
				}
			});
		}catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
    public static void closeAlertDialog(){
    	 
		if (customalertdialog != null) {
			customalertdialog.cancel();
			// The fields are nulled so the next call builds new dialogs; when nothing is shown,
			// this call does nothing.
			customalertdialog =null;
		}
		if(exitAlert!=null){
			exitAlert.closeExitDialog();
			exitAlert=null;
		}
	}
	
	/**
	 * Static, so it is created when the class is initialized, binds to that thread's looper and is
	 * shared by every dialog this class builds.
	 */
	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1:
			    if(customAlertDilaogInterface!=null){
			    	customAlertDilaogInterface.ControlActivity();
				}else{
					closeAlertDialog();
				}
				break;
			}
		}
	};
	
}
