/*
 * Shows a cached exit-confirm dialog. On confirm it marks the user logged out in the shared
 * cloudServiceInfo state, calls the web-service logout on a background thread, then finishes the
 * activity and ends the process. Each way of leaving the dialog (confirm, the cancel button,
 * releasing the back key, closeExitDialog) sends a what -1 message to the supplied Handler, so the
 * owner hears of each.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;

public class ExitAlertDialog1 {

	private Activity activity = null;
	private Dialog exitalert = null;
	private Handler handler = null;

	public ExitAlertDialog1(Activity activity, Handler handle) {
		this.activity = activity;
		this.handler = handle;
	}

	public void exitShowDialog() {
		if (exitalert == null) {
			exitalert = new AlertDialog.Builder(activity).setTitle("提示")
					.setMessage("是否退出")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int id) {
                                              if(handler!=null){
                                            	  Message msg = handler.obtainMessage(-1);
                                            	  handler.sendMessage(msg);
                                              }
                                              // The flag is cleared on the click thread before the
                                              // logout request starts, so code reading loginStatus
                                              // sees the user as logged out even if the request
                                              // fails.
                                              cloudServiceInfo.loginStatus=false;
                                              try{
                                                  // unlogin runs on its own thread, not on the click
                                                  // handler's thread, and closeActivity runs after it
                                                  // on that thread.
                                                  new Thread(){
                                                	  @Override
                                                	  public void run() {
                                                		  try{
                                                		      // The same Handler given to this dialog is passed to
                                                		      // HttpWebServices, and the user id and key are read
                                                		      // from the static fields only when the thread runs.
                                                		      HttpWebServices ws = new HttpWebServices(handler);
                                                 	          ws.unlogin(cloudServiceInfo.loginUserId, cloudServiceInfo.loginUserKey);
                                                		  }finally{
                                                		      // Inside finally, so the activity is finished and
                                                		      // System.exit(0) runs whether unlogin returns or
                                                		      // throws.
                                                		      ExitAlertDialog1.this.closeActivity();
                                                		  }
                                                	  }
                                            
                                                  }.start();
                                              }catch(Exception e){
                                            	   
                                              }
										}
									})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							  // Unlike the confirm button, this leaves the field set, so the next
							  // exitShowDialog shows the same dialog instance again.
							  if(exitalert!=null){
									 exitalert.cancel();
									 if(handler!=null){
										 Message msg = handler.obtainMessage(-1);
										 handler.sendMessage(msg);
									 }
								 }
						}
					})
					.create();
		}
		exitalert.show();
		// Set after show on every call, replacing the previous key listener. Returning false
		// leaves the back key's normal handling in place, so the dialog still reacts to back as it
		// otherwise would.
		exitalert.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Checking ACTION_UP sends one message per press instead of one for the down
					// event and one for the up event.
					if(keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_UP){
						if(handler!=null){
							Message msg = handler.obtainMessage(-1);
							handler.sendMessage(msg);
						}
					}
				return false;
			}
		});
	}

	public void closeExitDialog(){
		// Sends the message only when a dialog exists, then drops the cached dialog so the next
		// exitShowDialog builds a fresh one.
		if(exitalert!=null){
			if(handler!=null){
				Message msg = handler.obtainMessage(-1);
				handler.sendMessage(msg);
			}
			exitalert.cancel();
			exitalert=null;
		}
	}
	
    private void closeActivity(){
    	activity.finish();
    	System.exit(0);
    }

}
