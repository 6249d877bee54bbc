/*
 * Lazily builds one yes/no dialog per instance for the given activity and reports a confirm by
 * sending a message with what -1 to the supplied Handler. The dialog is cached in a field, so
 * repeated exitShowDialog calls reuse it until the confirm button or closeExitDialog clears it.
 * The cancel button only hides it and keeps it for reuse.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public class ExitAlertDialog {

	private Activity activity = null;
	private Dialog exitalert = null;
	private Handler handler = null;

	public ExitAlertDialog(Activity activity, Handler handle) {
		this.activity = activity;
		this.handler = handle;
	}

	public void exitShowDialog() {
		if (exitalert == null) {
			exitalert = new AlertDialog.Builder(activity).setTitle("提示")
					.setMessage("是否取消")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int id) {
                                              // The message is only queued here; the Handler
                                              // processes it later on its own looper, after this
                                              // click has cancelled and dropped the dialog.
                                              if(handler!=null){
                                            	  Message msg = handler.obtainMessage(-1);
                                            	  handler.sendMessage(msg);
                                              }
                                             if(exitalert!=null){
                                            	 exitalert.cancel();
                                            	 exitalert=null;
                                             }
										}
									})
					.setNegativeButton("取消",new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							  if(exitalert!=null){
									 exitalert.cancel();
								 }
						}
					})
					.create();
		}
		exitalert.show();
	}

	public void closeExitDialog(){
		if(exitalert!=null){
			exitalert.cancel();
			exitalert=null;
		}
	}
	
    private void closeActivity(){
    	activity.finish();
    }

}
