/*
 * Shows a two-button confirmation dialog built from a caller's message and button labels, kept in
 * one static Dialog field so the click listeners can close it. A caller registers a listener
 * through the static setter before calling customDialog. The positive button runs that listener
 * once and then clears it, so each registration serves one confirmation.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public  class CustomAlertDialogToYON {

	Context context;
	private static Dialog custonalert;
	/**
	 * Shared by every dialog this class builds, and read when the positive button is clicked
	 * rather than when the dialog is built.
	 */
	static CustomAlertDilaogInterface customOnclickInteface;
	
	
	private CustomAlertDialogToYON(Context _context) {
		this.context=_context;

	}

	public static void setCustomAlertDilaogInterface(CustomAlertDilaogInterface ateActivity) {
		customOnclickInteface =ateActivity;
	}
	
	public static void customDialog(Context context,String title, String valus1,
			String values2, boolean cancelable) {
		new CustomAlertDialogToYON(context).creatDailog(title, valus1, values2, cancelable);
		custonalert.show();
	}
	
	

	public void creatDailog(String title, String valus1, String values2,
			boolean cancelable){
		
		custonalert = new AlertDialog.Builder(context).setTitle("请选择")
		.setMessage(title)
		.setPositiveButton(valus1,new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
                if(customOnclickInteface!=null){
                	customOnclickInteface.onCsutomDialogInterfaceclick();
					custonalert.cancel();
					// Once cleared, a later dialog's positive button does nothing in this handler
					// until setCustomAlertDilaogInterface is called again.
					customOnclickInteface = null;
				}
			}
		})
		.setNegativeButton(values2,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				custonalert.cancel();
			}
		})
		.setCancelable(cancelable) .create();
	}


}
