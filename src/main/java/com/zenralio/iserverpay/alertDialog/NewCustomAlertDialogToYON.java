/*
 * A per-instance yes/no dialog: customDialog builds a fresh dialog on each call and shows it. The
 * positive button runs the CallMethod passed for that call and then closes the dialog. Because the
 * callback is captured per dialog, separate instances do not share a listener the way the static
 * variant does.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public  class NewCustomAlertDialogToYON{

	Context context;
	private Dialog custonalert;
	CallMethod callMethod;
	
	
	public NewCustomAlertDialogToYON(Context _context) {
		this.context=_context;

	}

	public void customDialog(String title, String valus1,
			String values2, boolean cancelable, CallMethod callMethod) {
		creatDailog(title, valus1, values2, cancelable, callMethod);
		custonalert.show();
	}
	
	

	void creatDailog(String title, String valus1, String values2,
			boolean cancelable, final CallMethod callMethod) {
		
		try{
		
		custonalert= new AlertDialog.Builder(context).setTitle("请选择")
		.setMessage(title)
		.setPositiveButton(valus1,new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
                if(callMethod!=null){
                	callMethod.callMethod();
				}
                // The dialog is cancelled whether or not a callback was given, and the field is
                // cleared so the dialog is not reused.
                custonalert.cancel();
                custonalert=null;
			}
		})
		.setNegativeButton(values2,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				custonalert.cancel();
				custonalert=null;
			}
		})
		.setCancelable(cancelable) .create();
		} catch (Exception e) {
		}
	}
	
	public interface CallMethod{
		public void callMethod();
		
	}
	
}
